/*
 * A bottom sheet that shows a native ad and asks whether to leave: Exit dismisses the sheet and
 * finishes the hosting activity, while Cancel only dismisses the sheet.
 */
package com.syvimex.shivastatushindi.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.util.ShivaStatusNativeAdLoaderCombined;

public class ShivaStatusExitBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, for example
     * after a configuration change.
     */
    public ShivaStatusExitBottomSheetDialog() {
    }

    public static ShivaStatusExitBottomSheetDialog getInstance() {
        return new ShivaStatusExitBottomSheetDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shivastatusdialog_exit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad goes into nativeAdContainer only once the inflated view exists, which is why this
        // runs here rather than in onCreateView.
        ShivaStatusNativeAdLoaderCombined.build(getContext(), getLayoutInflater(), view.findViewById(R.id.nativeAdContainer));
        view.findViewById(R.id.exit).setOnClickListener(v -> {
            dismiss();
            getActivity().finish();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }
}
