/*
 * Bottom sheet that shows the exit/internet layout; pressing its ok button closes the sheet and
 * finishes the host activity. getInstance only returns a fresh instance and passes no arguments.
 */
package com.syvimex.shivastatushindi.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvimex.shivastatushindi.R;

public class ShivaStatusInternetBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Fragments need a public no-argument constructor so that the system can recreate the sheet,
     * for example after a configuration change.
     */
    public ShivaStatusInternetBottomSheetDialog() {
    }

    public static ShivaStatusInternetBottomSheetDialog getInstance() {
        return new ShivaStatusInternetBottomSheetDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shivastatusdialog_exit_internet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            dismiss();
            // Finishing the activity after dismiss ends the whole screen that showed the sheet,
            // not only the sheet; getActivity() must still be non-null here, which holds while the
            // fragment is attached.
            getActivity().finish();
        });
    }
}
