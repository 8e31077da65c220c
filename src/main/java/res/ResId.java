/*
 * Aliases view ids from R so plugin code finds views through one class. Each constant equals the
 * R.id field of the same name.
 */
package res;

import com.evrivo.glamera.R;

/**
 * View ids of the payment plugin's layouts.
 */
public final class ResId {
    public static final int back_icon = R.id.back_icon;
    public static final int bottomView = R.id.bottomView;
    public static final int contentFrame = R.id.contentFrame;
    /**
     * Three button ids: continue, footer and pay.
     */
    public static final int continue_button = R.id.continue_button;
    public static final int cost_container = R.id.cost_container;
    public static final int cost_table = R.id.cost_table;
    /**
     * The email and mobile entries each have an input id and a paired _layout id for the view that
     * contains it.
     */
    public static final int email_input = R.id.email_input;
    public static final int email_input_layout = R.id.email_input_layout;
    public static final int footer_button = R.id.footer_button;
    public static final int merchant_header_view = R.id.merchant_header_view;
    public static final int merchant_name_text = R.id.merchant_name_text;
    public static final int mobile_input = R.id.mobile_input;
    public static final int mobile_input_layout = R.id.mobile_input_layout;
    public static final int pay_button = R.id.pay_button;
    /**
     * Address rows pair a text id with a _row id for the row that holds it.
     */
    public static final int selected_address_detail = R.id.selected_address_detail;
    public static final int selected_address_detail_row = R.id.selected_address_detail_row;
    public static final int selected_address_title = R.id.selected_address_title;
    public static final int selected_address_title_row = R.id.selected_address_title_row;
    /**
     * The shipping area also has a row id and a text id.
     */
    public static final int shipping_area_row = R.id.shipping_area_row;
    public static final int shipping_area_text = R.id.shipping_area_text;
    /**
     * Step icon ids run from one to four; only step four has a separator id.
     */
    public static final int step_four_icon = R.id.step_four_icon;
    public static final int step_four_separator = R.id.step_four_separator;
    public static final int step_one_icon = R.id.step_one_icon;
    public static final int step_three_icon = R.id.step_three_icon;
    public static final int step_title = R.id.step_title;
    public static final int step_two_icon = R.id.step_two_icon;
    /**
     * The toolbar and webView ids belong to the plugin's activity layouts.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
}
