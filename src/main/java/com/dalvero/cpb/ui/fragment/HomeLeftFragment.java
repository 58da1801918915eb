/*
 * Tab fragment that adds nothing of its own to TabFragment.
 */
package com.dalvero.cpb.ui.fragment;

public class HomeLeftFragment extends TabFragment {
}
