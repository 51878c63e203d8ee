package com.mimefen.healthrecord;

import androidx.fragment.app.Fragment;

/**
 * onReloadData is a no-op hook that subclasses override to refresh their content.
 */
public class BaseFragment extends Fragment {

    /**
     * Fragment will Reload data
     */
    protected void onReloadData()
    {

    }
}
