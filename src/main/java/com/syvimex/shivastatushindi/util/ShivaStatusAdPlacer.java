/*
 * Inserts one shared ad object into a list in place: first after firstAd * span items, then every
 * nextAdPos * span items; both placeAds overloads run identical steps.
 */
package com.syvimex.shivastatushindi.util;

import java.util.ArrayList;
import java.util.List;

public class ShivaStatusAdPlacer<E> {

    private int firstAd, span, nextAdPos;

    public ShivaStatusAdPlacer(int firstAd, int span, int nextAdPos) {
        this.firstAd = firstAd;
        this.span = span;
        this.nextAdPos = nextAdPos;
    }

    // Inserts the ad after the first firstAd * span items, then after every further
    // nextAdPos * span items; an ad left at the very end of the list is removed.
    public void placeAds(ArrayList<E> originalList, E AdObject) {
        // Lists no longer than firstAd * span are left unchanged.
        if (originalList.size() > (firstAd * span)) {
            originalList.add(firstAd * span, AdObject);
            // Estimates how many more ads fit; e.g. firstAd=1, span=2, nextAdPos=3, 10 items: size
            // is 11 after the first insert, so round((9/2)/3) = round(1.5) = 2.
            int count = Math.round(((originalList.size() - (firstAd * span)) / (span * 1.0f)) / (nextAdPos * 1.0f));
            for (int i = 1; i <= count; i++) {
                // Adding i skips the i ads already ahead of this slot; in the example i=1 gives
                // 6+2+1 = 9 < 11 and inserts, while i=2 gives 16, not below 12.
                if ((i * nextAdPos * span) + (firstAd * span) + i < originalList.size()) {
                    originalList.add((i * nextAdPos * span) + (firstAd * span) + i, AdObject);
                }
            }
            if (originalList.get(originalList.size() - 1) == AdObject) {
                originalList.remove(originalList.size() - 1);
            }
        }
    }

    public void placeAds(List<E> originalList, E AdObject) {
        if (originalList.size() > (firstAd * span)) {
            originalList.add(firstAd * span, AdObject);
            int count = Math.round(((originalList.size() - (firstAd * span)) / (span * 1.0f)) / (nextAdPos * 1.0f));
            for (int i = 1; i <= count; i++) {
                if ((i * nextAdPos * span) + (firstAd * span) + i < originalList.size()) {
                    originalList.add((i * nextAdPos * span) + (firstAd * span) + i, AdObject);
                }
            }
            if (originalList.get(originalList.size() - 1) == AdObject) {
                originalList.remove(originalList.size() - 1);
            }
        }
    }
}
