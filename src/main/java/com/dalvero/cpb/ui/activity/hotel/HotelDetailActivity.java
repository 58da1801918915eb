package com.dalvero.cpb.ui.activity.hotel;

import com.dalvero.cpb.base.BaseActivity;

// placeholder: written on the hotels branch
public class HotelDetailActivity extends BaseActivity {
}
