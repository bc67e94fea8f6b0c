/*
 * Maps layout resource names to int identifiers, one public static final field per layout, for
 * passing to Android resource calls such as LayoutInflater.inflate or Activity.setContentView. The
 * class holds no state and needs no call order; it is only a namespace of constants. Because each
 * field is a compile-time constant, Java copies its value into every class that reads it, so a
 * changed value only reaches callers after they are recompiled.
 */
package com.flyjingfish.formattextview;

public final class R$layout {
  /**
   * Identifiers are compared by value, so each field must keep a distinct int; two layouts sharing
   * one number could not be told apart by a lookup that receives only the int.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0010;

  public static final int abc_action_bar_up_container = 0x7f0d0011;

  public static final int abc_action_menu_item_layout = 0x7f0d0012;

  public static final int abc_action_menu_layout = 0x7f0d0013;

  public static final int abc_action_mode_bar = 0x7f0d0014;

  public static final int abc_action_mode_close_item_material = 0x7f0d0015;

  public static final int abc_activity_chooser_view = 0x7f0d0016;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0017;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0018;

  public static final int abc_alert_dialog_material = 0x7f0d0019;

  public static final int abc_alert_dialog_title_material = 0x7f0d001a;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001b;

  public static final int abc_dialog_title_material = 0x7f0d001c;

  public static final int abc_expanded_menu_layout = 0x7f0d001d;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001e;

  public static final int abc_list_menu_item_icon = 0x7f0d001f;

  public static final int abc_list_menu_item_layout = 0x7f0d0020;

  public static final int abc_list_menu_item_radio = 0x7f0d0021;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0022;

  public static final int abc_popup_menu_item_layout = 0x7f0d0023;

  public static final int abc_screen_content_include = 0x7f0d0024;

  public static final int abc_screen_simple = 0x7f0d0025;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0026;

  public static final int abc_screen_toolbar = 0x7f0d0027;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0028;

  public static final int abc_search_view = 0x7f0d0029;

  public static final int abc_select_dialog_material = 0x7f0d002a;

  public static final int abc_tooltip = 0x7f0d002b;

  /**
   * The values skip ranges here and below, so callers must refer to each layout by its field
   * rather than by adding an offset to a neighbouring identifier.
   */
  public static final int custom_dialog = 0x7f0d0085;

  public static final int notification_action = 0x7f0d02f4;

  public static final int notification_action_tombstone = 0x7f0d02f5;

  public static final int notification_template_custom_big = 0x7f0d02fc;

  public static final int notification_template_icon_group = 0x7f0d02fd;

  public static final int notification_template_part_chronometer = 0x7f0d0301;

  public static final int notification_template_part_time = 0x7f0d0302;

  public static final int select_dialog_item_material = 0x7f0d0314;

  public static final int select_dialog_multichoice_material = 0x7f0d0315;

  public static final int select_dialog_singlechoice_material = 0x7f0d0316;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d031a;

  /**
   * The private constructor, together with final on the class, stops instances and subclasses,
   * since the class only carries its static fields.
   */
  private R$layout() {
  }
}
