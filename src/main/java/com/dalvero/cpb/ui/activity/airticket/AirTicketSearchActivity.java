package com.dalvero.cpb.ui.activity.airticket;

import com.dalvero.cpb.base.BaseActivity;

// placeholder: written on the flights branch
public class AirTicketSearchActivity extends BaseActivity {
}
