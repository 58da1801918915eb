package com.dalvero.cpb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseFragment;

/**
 * The user's hotel reviews. The servers offer no review call, so the list is always empty.
 */
public class MyReviewHotelFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_review_hotel, container, false);
    }
}
