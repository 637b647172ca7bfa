package xdf.roombox.res.xdf;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int roombox_treasure_tip_popwindow_hide = 0x7f01003c;

    public static final int roombox_treasure_tip_popwindow_show = 0x7f01003d;

    public static final int xdfroom_dialog_alpha_in = 0x7f01003e;

    public static final int xdfroom_dialog_alpha_out = 0x7f01003f;

    public static final int xdfroom_more_action_popwindow_hide = 0x7f010040;

    public static final int xdfroom_more_action_popwindow_show = 0x7f010041;

    private anim() {
    }
  }

  public static final class color {
    public static final int intelli_head_color_high = 0x7f060082;

    public static final int intelli_head_color_low = 0x7f060083;

    public static final int intelli_head_color_medium = 0x7f060084;

    public static final int rb_board_txt_loading_percent_d = 0x7f060121;

    public static final int rb_board_txt_loadingtips_d = 0x7f060123;

    public static final int rb_btn_minor_txtcolor_d = 0x7f060126;

    public static final int rb_color_bg_cyan90 = 0x7f06012f;

    public static final int rb_color_bg_main = 0x7f060130;

    public static final int rb_color_bg_popup = 0x7f060131;

    public static final int rb_color_bg_popup_light = 0x7f060132;

    public static final int rb_color_bg_rigthside = 0x7f060133;

    public static final int rb_color_bg_selection = 0x7f060134;

    public static final int rb_color_bg_team = 0x7f060135;

    public static final int rb_color_bg_whiteboard = 0x7f060136;

    public static final int rb_color_btn_txt_full = 0x7f060137;

    public static final int rb_color_btn_txt_line_light = 0x7f060138;

    public static final int rb_color_mask15 = 0x7f060140;

    public static final int rb_color_mask20 = 0x7f060141;

    public static final int rb_color_mask30 = 0x7f060142;

    public static final int rb_color_mask50 = 0x7f060144;

    public static final int rb_color_mask70 = 0x7f060145;

    public static final int rb_color_mask80 = 0x7f060146;

    public static final int rb_color_mask90 = 0x7f060147;

    public static final int rb_color_mask_eyescare = 0x7f060148;

    public static final int rb_color_shadow_right = 0x7f060149;

    public static final int rb_color_transparent = 0x7f06014a;

    public static final int rb_color_txt_btn_line_dark = 0x7f06014b;

    public static final int rb_color_txt_dark40 = 0x7f06014c;

    public static final int rb_color_txt_dark80 = 0x7f06014d;

    public static final int rb_color_txt_declare = 0x7f06014e;

    public static final int rb_color_txt_normal100 = 0x7f06014f;

    public static final int rb_color_txt_normal15 = 0x7f060150;

    public static final int rb_color_txt_normal20 = 0x7f060151;

    public static final int rb_color_txt_normal34 = 0x7f060152;

    public static final int rb_color_txt_normal5 = 0x7f060153;

    public static final int rb_color_txt_normal50 = 0x7f060154;

    public static final int rb_color_txt_normal70 = 0x7f060155;

    public static final int rb_color_txt_normal80 = 0x7f060156;

    public static final int rb_color_txt_star100 = 0x7f060158;

    public static final int rb_color_txt_teamnumber = 0x7f060159;

    public static final int rb_color_txt_warn = 0x7f06015a;

    public static final int rb_color_txt_white10 = 0x7f06015b;

    public static final int rb_color_txt_white100 = 0x7f06015c;

    public static final int rb_color_txt_white20 = 0x7f06015d;

    public static final int rb_color_txt_white30 = 0x7f06015e;

    public static final int rb_color_txt_white40 = 0x7f06015f;

    public static final int rb_color_txt_white50 = 0x7f060160;

    public static final int rb_color_txt_white70 = 0x7f060161;

    public static final int rb_color_txt_white80 = 0x7f060162;

    public static final int rb_nav_progressbar_color_barbg = 0x7f060172;

    public static final int rb_nav_progressbar_color_begin = 0x7f060173;

    public static final int rb_nav_progressbar_color_end = 0x7f060174;

    public static final int rb_nav_progressbar_color_timeout_begin = 0x7f060175;

    public static final int rb_nav_progressbar_color_timeout_end = 0x7f060176;

    public static final int rb_timetable_bg_starcount_navbar_d = 0x7f060187;

    public static final int rb_timetable_txt_starcount_navbar_d = 0x7f06019b;

    public static final int rb_v1_00d6c8 = 0x7f06019f;

    public static final int rb_v1_00e5a4 = 0x7f0601a0;

    public static final int rb_v1_00e69d = 0x7f0601a1;

    public static final int rb_v1_093821 = 0x7f0601a2;

    public static final int rb_v1_0ee0a0 = 0x7f0601a3;

    public static final int rb_v1_11CB96 = 0x7f0601a4;

    public static final int rb_v1_1a000000 = 0x7f0601a5;

    public static final int rb_v1_1affffff = 0x7f0601a6;

    public static final int rb_v1_343434 = 0x7f0601a7;

    public static final int rb_v1_3B3D43 = 0x7f0601a8;

    public static final int rb_v1_464954 = 0x7f0601a9;

    public static final int rb_v1_4B5057 = 0x7f0601aa;

    public static final int rb_v1_4dffffff = 0x7f0601ab;

    public static final int rb_v1_69D188 = 0x7f0601ac;

    public static final int rb_v1_91919B = 0x7f0601ad;

    public static final int rb_v1_99e7e7ea = 0x7f0601ae;

    public static final int rb_v1_EE895E = 0x7f0601af;

    public static final int rb_v1_F06359 = 0x7f0601b0;

    public static final int rb_v1_F46C60 = 0x7f0601b1;

    public static final int rb_v1_F9BF71 = 0x7f0601b2;

    public static final int rb_v1_FFC58B = 0x7f0601b3;

    public static final int rb_v1_bfc2c3 = 0x7f0601b4;

    public static final int rb_v1_bg_big_video = 0x7f0601b5;

    public static final int rb_v1_bg_big_video_image = 0x7f0601b6;

    public static final int rb_v1_bg_c01 = 0x7f0601b7;

    public static final int rb_v1_bg_c02 = 0x7f0601b8;

    public static final int rb_v1_bg_c03 = 0x7f0601b9;

    public static final int rb_v1_bg_c4 = 0x7f0601ba;

    public static final int rb_v1_bg_c5 = 0x7f0601bb;

    public static final int rb_v1_bg_chat_divider = 0x7f0601bc;

    public static final int rb_v1_bg_mute_self = 0x7f0601bd;

    public static final int rb_v1_bg_player_settings = 0x7f0601be;

    public static final int rb_v1_bg_slip = 0x7f0601bf;

    public static final int rb_v1_btn_c3 = 0x7f0601c0;

    public static final int rb_v1_btn_c4 = 0x7f0601c1;

    public static final int rb_v1_btn_grad_c2_1 = 0x7f0601c2;

    public static final int rb_v1_btn_grad_c2_2 = 0x7f0601c3;

    public static final int rb_v1_dcdcdc = 0x7f0601c4;

    public static final int rb_v1_ffbe6f = 0x7f0601c5;

    public static final int rb_v1_icon_c01 = 0x7f0601c6;

    public static final int rb_v1_icon_c02 = 0x7f0601c7;

    public static final int rb_v1_nav_grad_c1_1 = 0x7f0601c8;

    public static final int rb_v1_nav_grad_c1_2 = 0x7f0601c9;

    public static final int rb_v1_player_white = 0x7f0601ca;

    public static final int rb_v1_text_e8e8e8 = 0x7f0601cb;

    public static final int rb_v1_timer_bg = 0x7f0601cc;

    public static final int rb_v1_timer_c08 = 0x7f0601cd;

    public static final int rb_v1_timer_grad_c2_1 = 0x7f0601ce;

    public static final int rb_v1_timer_grad_c2_2 = 0x7f0601cf;

    public static final int rb_v1_txt_c01 = 0x7f0601d0;

    public static final int rb_v1_txt_c02 = 0x7f0601d1;

    public static final int rb_v1_txt_c03 = 0x7f0601d2;

    public static final int rb_v1_txt_c04 = 0x7f0601d3;

    public static final int rb_v1_txt_c05 = 0x7f0601d4;

    public static final int rb_v1_txt_c06 = 0x7f0601d5;

    public static final int rb_v1_txt_c07 = 0x7f0601d6;

    public static final int rb_v1_txt_c08 = 0x7f0601d7;

    public static final int rb_v1_txt_c09 = 0x7f0601d8;

    public static final int rb_v1_txt_c10 = 0x7f0601d9;

    public static final int rb_v1_txt_c11 = 0x7f0601da;

    public static final int rb_v1_txt_c12 = 0x7f0601db;

    public static final int rb_v1_txt_c13 = 0x7f0601dc;

    public static final int rb_v1_txt_c14 = 0x7f0601dd;

    public static final int rb_v1_txt_c15 = 0x7f0601de;

    public static final int rb_v1_txt_c16 = 0x7f0601df;

    public static final int rb_v1_txt_c17 = 0x7f0601e0;

    public static final int rb_v1_txt_c18 = 0x7f0601e1;

    public static final int rb_v1_txt_keyboard = 0x7f0601e2;

    public static final int rb_v1_txt_link = 0x7f0601e3;

    public static final int rb_v1_txt_mute_self = 0x7f0601e4;

    public static final int xdfroom_selector_menu_item = 0x7f06023e;

    public static final int xdfroom_selector_text_knowledge_content = 0x7f06023f;

    public static final int xdfroom_selector_text_knowledge_time = 0x7f060240;

    public static final int xdfroom_selector_text_mark_time = 0x7f060241;

    private color() {
    }
  }

  public static final class drawable {
    public static final int icon_audio_problam = 0x7f0800df;

    public static final int icon_public_icon_loadinggreen2 = 0x7f0800f8;

    public static final int multi_sign = 0x7f08015a;

    public static final int rb_ai_guide_img_01 = 0x7f0801a9;

    public static final int rb_ai_guide_img_02 = 0x7f0801aa;

    public static final int rb_ai_guide_img_03 = 0x7f0801ab;

    public static final int rb_ai_guide_img_04 = 0x7f0801ac;

    public static final int rb_android_classroom_img_airplay_step1 = 0x7f0801ad;

    public static final int rb_android_classroom_img_airplay_step2 = 0x7f0801ae;

    public static final int rb_android_classroom_img_airplay_step3 = 0x7f0801af;

    public static final int rb_beauty_icon_auto_buffing_closed = 0x7f0801b0;

    public static final int rb_beauty_icon_auto_buffing_opened = 0x7f0801b1;

    public static final int rb_beauty_icon_buffing_distinct_closed = 0x7f0801b2;

    public static final int rb_beauty_icon_buffing_distinct_opened = 0x7f0801b3;

    public static final int rb_beauty_icon_buffing_fine_closed = 0x7f0801b4;

    public static final int rb_beauty_icon_buffing_fine_opened = 0x7f0801b5;

    public static final int rb_beauty_icon_buffing_soft_closed = 0x7f0801b6;

    public static final int rb_beauty_icon_buffing_soft_opend = 0x7f0801b7;

    public static final int rb_beauty_icon_controler = 0x7f0801b8;

    public static final int rb_beauty_icon_filter_ligth = 0x7f0801b9;

    public static final int rb_beauty_img_bigeye_dark = 0x7f0801ba;

    public static final int rb_beauty_img_bigeye_light = 0x7f0801bb;

    public static final int rb_beauty_img_face_defult = 0x7f0801bc;

    public static final int rb_beauty_img_face_goddess = 0x7f0801bd;

    public static final int rb_beauty_img_face_roundshape = 0x7f0801be;

    public static final int rb_beauty_img_face_vshape = 0x7f0801bf;

    public static final int rb_beauty_img_facemode_dark = 0x7f0801c0;

    public static final int rb_beauty_img_facemode_light = 0x7f0801c1;

    public static final int rb_beauty_img_filter_cold = 0x7f0801c2;

    public static final int rb_beauty_img_filter_fresh = 0x7f0801c3;

    public static final int rb_beauty_img_filter_original = 0x7f0801c4;

    public static final int rb_beauty_img_filter_pink = 0x7f0801c5;

    public static final int rb_beauty_img_filter_warm = 0x7f0801c6;

    public static final int rb_beauty_img_filter_white = 0x7f0801c7;

    public static final int rb_bg_dialog_mobile = 0x7f0801c8;

    public static final int rb_bg_item_bubble = 0x7f0801c9;

    public static final int rb_bg_open_ai_phone = 0x7f0801cb;

    public static final int rb_bg_oppen_ai = 0x7f0801cc;

    public static final int rb_bg_popup_center2 = 0x7f0801ce;

    public static final int rb_bg_popuprrowdown = 0x7f0801cf;

    public static final int rb_bg_popuprrowleft = 0x7f0801d0;

    public static final int rb_bg_popuprrowright = 0x7f0801d1;

    public static final int rb_bg_popuprrowup = 0x7f0801d2;

    public static final int rb_bg_progressbar_star = 0x7f0801d3;

    public static final int rb_btn_main_full_light = 0x7f0801de;

    public static final int rb_btn_minor_dark = 0x7f0801df;

    public static final int rb_btn_minor_light = 0x7f0801e1;

    public static final int rb_chat_img_defult = 0x7f0801e6;

    public static final int rb_chat_input_bg = 0x7f0801e7;

    public static final int rb_chat_keyboard_state = 0x7f0801e8;

    public static final int rb_chat_keyboard_state_new = 0x7f0801e9;

    public static final int rb_chat_send_state = 0x7f0801ea;

    public static final int rb_chat_tea_state = 0x7f0801eb;

    public static final int rb_classroom_bg_base_all = 0x7f0801f1;

    public static final int rb_classroom_icon_network_diagnosis = 0x7f0801f2;

    public static final int rb_classroom_popup_icon_answer_sheet = 0x7f0801f3;

    public static final int rb_classroom_popup_icon_sign_hard = 0x7f0801f4;

    public static final int rb_classroom_popup_icon_sign_mark = 0x7f0801f5;

    public static final int rb_danmaku_header_admin = 0x7f0801f8;

    public static final int rb_danmaku_header_assistant = 0x7f0801f9;

    public static final int rb_danmaku_header_me = 0x7f0801fa;

    public static final int rb_danmaku_header_teacher = 0x7f0801fb;

    public static final int rb_defult_img_scene_no_talking = 0x7f0801fc;

    public static final int rb_defult_img_scene_no_video = 0x7f0801fd;

    public static final int rb_ic_plus_sign = 0x7f080200;

    public static final int rb_icon_arrow_left2 = 0x7f080202;

    public static final int rb_icon_brightness = 0x7f080203;

    public static final int rb_icon_brightness1 = 0x7f080204;

    public static final int rb_icon_brightness2 = 0x7f080205;

    public static final int rb_icon_brightness3 = 0x7f080206;

    public static final int rb_icon_brightness4 = 0x7f080207;

    public static final int rb_icon_brightness5 = 0x7f080208;

    public static final int rb_icon_brush_status_on = 0x7f080209;

    public static final int rb_icon_camera_off = 0x7f08020a;

    public static final int rb_icon_camera_on = 0x7f08020b;

    public static final int rb_icon_copy_bglight = 0x7f08020c;

    public static final int rb_icon_magic_off = 0x7f08020d;

    public static final int rb_icon_magic_on = 0x7f08020e;

    public static final int rb_icon_microphone_off = 0x7f08020f;

    public static final int rb_icon_microphone_on = 0x7f080210;

    public static final int rb_icon_mofa_close = 0x7f080211;

    public static final int rb_icon_mofa_refresh = 0x7f080212;

    public static final int rb_icon_photograph_close = 0x7f080213;

    public static final int rb_icon_photograph_completed = 0x7f080214;

    public static final int rb_icon_photograph_start = 0x7f080215;

    public static final int rb_icon_photograph_toggle = 0x7f080216;

    public static final int rb_icon_public_add_mark_point_normal = 0x7f080217;

    public static final int rb_icon_public_arrow_down = 0x7f080218;

    public static final int rb_icon_public_arrow_down_l_normal = 0x7f080219;

    public static final int rb_icon_public_arrow_left_normal = 0x7f08021a;

    public static final int rb_icon_public_arrow_up = 0x7f08021b;

    public static final int rb_icon_public_arrow_up_l_normal = 0x7f08021c;

    public static final int rb_icon_public_booing_l_normal = 0x7f08021d;

    public static final int rb_icon_public_booing_normal = 0x7f08021e;

    public static final int rb_icon_public_captions_off_normal = 0x7f08021f;

    public static final int rb_icon_public_captions_on_normal = 0x7f080220;

    public static final int rb_icon_public_chatlist_normal = 0x7f080221;

    public static final int rb_icon_public_close_ai_normal = 0x7f080222;

    public static final int rb_icon_public_close_normal = 0x7f080223;

    public static final int rb_icon_public_close_normal_l = 0x7f080224;

    public static final int rb_icon_public_commend_l_normal = 0x7f080225;

    public static final int rb_icon_public_commend_normal = 0x7f080226;

    public static final int rb_icon_public_confirm_normal = 0x7f080227;

    public static final int rb_icon_public_curriculum_emphases_normal = 0x7f080228;

    public static final int rb_icon_public_delete_normal = 0x7f080229;

    public static final int rb_icon_public_download_teaching_materials_normal = 0x7f08022a;

    public static final int rb_icon_public_edit_normal = 0x7f08022b;

    public static final int rb_icon_public_escalation_normal = 0x7f08022c;

    public static final int rb_icon_public_lock_normal = 0x7f08022d;

    public static final int rb_icon_public_more_normal = 0x7f08022e;

    public static final int rb_icon_public_pause_normal = 0x7f08022f;

    public static final int rb_icon_public_play_normal = 0x7f080230;

    public static final int rb_icon_public_retract_normal = 0x7f080231;

    public static final int rb_icon_public_screenshot_normal = 0x7f080232;

    public static final int rb_icon_public_tag_answer_sheet = 0x7f080233;

    public static final int rb_icon_public_tag_chapter = 0x7f080234;

    public static final int rb_icon_public_tag_game = 0x7f080235;

    public static final int rb_icon_public_tag_knowledge_points = 0x7f080236;

    public static final int rb_icon_public_tag_mark_point = 0x7f080237;

    public static final int rb_icon_public_tv_share_normal = 0x7f080238;

    public static final int rb_icon_public_unlock_normal = 0x7f080239;

    public static final int rb_icon_setting_camera = 0x7f08023a;

    public static final int rb_icon_setting_picture = 0x7f08023b;

    public static final int rb_icon_star = 0x7f08023c;

    public static final int rb_icon_tage_fast_backward = 0x7f08023d;

    public static final int rb_icon_tage_fast_forward = 0x7f08023e;

    public static final int rb_icon_verturn_camera = 0x7f08023f;

    public static final int rb_img_knowledge_empty_dark = 0x7f080240;

    public static final int rb_img_other_default_picture = 0x7f080242;

    public static final int rb_navbar_icon_airplay_off = 0x7f08024d;

    public static final int rb_navbar_icon_more_function = 0x7f08024e;

    public static final int rb_navbar_icon_quit = 0x7f080250;

    public static final int rb_navbar_icon_signalsource1 = 0x7f080252;

    public static final int rb_navbar_icon_signalsource2 = 0x7f080253;

    public static final int rb_navbar_icon_signalsource3 = 0x7f080254;

    public static final int rb_personal_img_beauty_closed = 0x7f080255;

    public static final int rb_personal_img_video_closed = 0x7f080257;

    public static final int rb_placeholder_120_60_default_img = 0x7f08026b;

    public static final int rb_placeholder_160_90_default_img = 0x7f08026c;

    public static final int rb_play_back_bg_8_f20d0e10 = 0x7f08026d;

    public static final int rb_play_back_loading_green2 = 0x7f08026e;

    public static final int rb_player_ai_on = 0x7f080273;

    public static final int rb_popup_btn_base_normal = 0x7f080274;

    public static final int rb_popup_img_headsup_tips = 0x7f080275;

    public static final int rb_public_icon_arrowleft_d = 0x7f080277;

    public static final int rb_public_icon_arrowright1 = 0x7f08027a;

    public static final int rb_public_icon_close1 = 0x7f08027e;

    public static final int rb_public_icon_close5 = 0x7f080281;

    public static final int rb_public_icon_controler_bookmark_green = 0x7f080282;

    public static final int rb_public_icon_error = 0x7f080283;

    public static final int rb_public_icon_guide_arrow_down = 0x7f080285;

    public static final int rb_public_icon_guide_arrow_left = 0x7f080286;

    public static final int rb_public_icon_guide_arrow_right = 0x7f080287;

    public static final int rb_public_icon_guide_arrow_up = 0x7f080288;

    public static final int rb_public_icon_loading_s_d = 0x7f080289;

    public static final int rb_public_icon_notused_disable = 0x7f08028a;

    public static final int rb_public_icon_notused_normal = 0x7f08028b;

    public static final int rb_selector_bg_face_keyboard_tab = 0x7f0802a0;

    public static final int rb_shape_16_53d99b_2fbc96 = 0x7f0802a3;

    public static final int rb_shape_6_6_round_ffbe6f = 0x7f0802a4;

    public static final int rb_shape_6_6_round_white = 0x7f0802a5;

    public static final int rb_shape_bg_12_00e69d = 0x7f0802a8;

    public static final int rb_shape_bg_16_0ee0a0 = 0x7f0802a9;

    public static final int rb_shape_bg_16_ff53d99b_ff2fbc96 = 0x7f0802aa;

    public static final int rb_shape_bg_20_f20d0e10 = 0x7f0802ab;

    public static final int rb_shape_bg_40_00000000 = 0x7f0802ac;

    public static final int rb_shape_bg_40_26e7e7ea = 0x7f0802ad;

    public static final int rb_shape_bg_4_d8d8d8 = 0x7f0802ae;

    public static final int rb_shape_bg_4_ffa146 = 0x7f0802af;

    public static final int rb_shape_bg_60_f20d0e10 = 0x7f0802b0;

    public static final int rb_shape_bg_6_3311fab8_6644fa87 = 0x7f0802b1;

    public static final int rb_shape_bg_703_ff464954 = 0x7f0802b2;

    public static final int rb_shape_bg_78_1affffff = 0x7f0802b3;

    public static final int rb_shape_bg_8_0ee0a0 = 0x7f0802b4;

    public static final int rb_shape_bg_8_1affffff = 0x7f0802b5;

    public static final int rb_shape_bg_8_66000000 = 0x7f0802b6;

    public static final int rb_shape_bg_8_80000000 = 0x7f0802b7;

    public static final int rb_shape_bg_8_ff00e5a4_ff00d6c8 = 0x7f0802b8;

    public static final int rb_shape_bg_8_white = 0x7f0802b9;

    public static final int rb_shape_bg_8_white10 = 0x7f0802ba;

    public static final int rb_shape_bg_8_white10_stroke = 0x7f0802bb;

    public static final int rb_shape_bg_settings_dialog = 0x7f0802bc;

    public static final int rb_shape_bg_solid_cc363943_8 = 0x7f0802bd;

    public static final int rb_shape_palyer_progress_foreground = 0x7f0802c2;

    public static final int rb_shape_player_24_80000000 = 0x7f0802c3;

    public static final int rb_shape_player_pause_bg = 0x7f0802c4;

    public static final int rb_shape_round_00e5a4_00d6c8 = 0x7f0802c5;

    public static final int rb_shape_round_00e5a4_00d6c8_18 = 0x7f0802c6;

    public static final int rb_slip_btn_bg = 0x7f0802cd;

    public static final int rb_slip_btn_bg_pic = 0x7f0802ce;

    public static final int rb_speed_text_border = 0x7f0802cf;

    public static final int rb_studentvideo_img_student_defult = 0x7f0802d0;

    public static final int rb_tag_mark_point = 0x7f0802d1;

    public static final int rb_timetable_img_loadfailed = 0x7f0802df;

    public static final int rb_timetable_img_loading_d = 0x7f0802e1;

    public static final int rb_v1_badge_1 = 0x7f0802e4;

    public static final int rb_v1_badge_2 = 0x7f0802e5;

    public static final int rb_v1_badge_3 = 0x7f0802e6;

    public static final int rb_v1_badge_4 = 0x7f0802e7;

    public static final int rb_v1_badge_5 = 0x7f0802e8;

    public static final int rb_v1_bg_classroom_phone = 0x7f0802e9;

    public static final int rb_v1_bg_videomask = 0x7f0802ea;

    public static final int rb_v1_bg_wallpaper_phone = 0x7f0802eb;

    public static final int rb_v1_icon_airplay = 0x7f080320;

    public static final int rb_v1_icon_arrow_double_down = 0x7f080321;

    public static final int rb_v1_icon_arrow_left1 = 0x7f080322;

    public static final int rb_v1_icon_barrage_off = 0x7f080323;

    public static final int rb_v1_icon_barrage_on = 0x7f080324;

    public static final int rb_v1_icon_bookmark_green = 0x7f080325;

    public static final int rb_v1_icon_bookmark_orange = 0x7f080326;

    public static final int rb_v1_icon_bookmark_white = 0x7f080327;

    public static final int rb_v1_icon_classinfo1 = 0x7f080328;

    public static final int rb_v1_icon_cup = 0x7f080329;

    public static final int rb_v1_icon_delay = 0x7f08032a;

    public static final int rb_v1_icon_dns = 0x7f08032b;

    public static final int rb_v1_icon_emoji_tab = 0x7f08032c;

    public static final int rb_v1_icon_emotion_delete = 0x7f08032d;

    public static final int rb_v1_icon_emotion_wenzi = 0x7f08032e;

    public static final int rb_v1_icon_eyecare_off = 0x7f08032f;

    public static final int rb_v1_icon_eyecare_on = 0x7f080330;

    public static final int rb_v1_icon_fix_default1 = 0x7f080331;

    public static final int rb_v1_icon_fold_info = 0x7f080332;

    public static final int rb_v1_icon_handup_active = 0x7f080333;

    public static final int rb_v1_icon_handup_active_d = 0x7f080334;

    public static final int rb_v1_icon_handup_disable = 0x7f080335;

    public static final int rb_v1_icon_handup_disable_d = 0x7f080336;

    public static final int rb_v1_icon_handup_normal = 0x7f080337;

    public static final int rb_v1_icon_handup_normal_d = 0x7f080338;

    public static final int rb_v1_icon_hear = 0x7f080339;

    public static final int rb_v1_icon_help_default = 0x7f08033a;

    public static final int rb_v1_icon_id_me = 0x7f08033b;

    public static final int rb_v1_icon_id_me_eyeon = 0x7f08033c;

    public static final int rb_v1_icon_id_subteacher1 = 0x7f08033d;

    public static final int rb_v1_icon_id_teacher1 = 0x7f08033e;

    public static final int rb_v1_icon_intellisense_test = 0x7f08033f;

    public static final int rb_v1_icon_layout_board1 = 0x7f080340;

    public static final int rb_v1_icon_layout_teaching1 = 0x7f080341;

    public static final int rb_v1_icon_lecture_notes = 0x7f080342;

    public static final int rb_v1_icon_loading_flower = 0x7f080343;

    public static final int rb_v1_icon_lock_red = 0x7f080344;

    public static final int rb_v1_icon_member_active = 0x7f080345;

    public static final int rb_v1_icon_member_normal = 0x7f080346;

    public static final int rb_v1_icon_memory = 0x7f080347;

    public static final int rb_v1_icon_message_send_active = 0x7f080348;

    public static final int rb_v1_icon_message_send_disable = 0x7f080349;

    public static final int rb_v1_icon_mic_off = 0x7f08034a;

    public static final int rb_v1_icon_mic_volume0 = 0x7f08034b;

    public static final int rb_v1_icon_mic_volume1 = 0x7f08034c;

    public static final int rb_v1_icon_mic_volume2 = 0x7f08034d;

    public static final int rb_v1_icon_mic_volume3 = 0x7f08034e;

    public static final int rb_v1_icon_mic_volume4 = 0x7f08034f;

    public static final int rb_v1_icon_more_function1 = 0x7f080350;

    public static final int rb_v1_icon_my_active = 0x7f080351;

    public static final int rb_v1_icon_my_normal = 0x7f080352;

    public static final int rb_v1_icon_not_hear = 0x7f080353;

    public static final int rb_v1_icon_playback_keypoint = 0x7f080354;

    public static final int rb_v1_icon_playback_sad = 0x7f080355;

    public static final int rb_v1_icon_player_failed = 0x7f080356;

    public static final int rb_v1_icon_popup_close1 = 0x7f080357;

    public static final int rb_v1_icon_public_close = 0x7f080359;

    public static final int rb_v1_icon_public_close1 = 0x7f08035a;

    public static final int rb_v1_icon_public_close2 = 0x7f08035b;

    public static final int rb_v1_icon_public_correct = 0x7f08035c;

    public static final int rb_v1_icon_public_info_normal = 0x7f08035d;

    public static final int rb_v1_icon_public_offline = 0x7f08035e;

    public static final int rb_v1_icon_public_upplatform1 = 0x7f080360;

    public static final int rb_v1_icon_public_warning_s = 0x7f080361;

    public static final int rb_v1_icon_screen_control_vol = 0x7f080362;

    public static final int rb_v1_icon_screen_control_vol1 = 0x7f080363;

    public static final int rb_v1_icon_screen_control_vol2 = 0x7f080364;

    public static final int rb_v1_icon_screen_control_vol3 = 0x7f080365;

    public static final int rb_v1_icon_shopping_car = 0x7f080366;

    public static final int rb_v1_icon_shopping_coupon = 0x7f080367;

    public static final int rb_v1_icon_shopping_qrcode = 0x7f080368;

    public static final int rb_v1_icon_sidebar_close = 0x7f080369;

    public static final int rb_v1_icon_sidebar_open = 0x7f08036a;

    public static final int rb_v1_icon_signal0 = 0x7f08036b;

    public static final int rb_v1_icon_signal1 = 0x7f08036c;

    public static final int rb_v1_icon_signal2 = 0x7f08036d;

    public static final int rb_v1_icon_signal3 = 0x7f08036e;

    public static final int rb_v1_icon_signal4 = 0x7f08036f;

    public static final int rb_v1_icon_signal_channel1_2 = 0x7f080370;

    public static final int rb_v1_icon_star = 0x7f080371;

    public static final int rb_v1_icon_states_camera_abnormal_2 = 0x7f080372;

    public static final int rb_v1_icon_states_cpu_abnormal_2 = 0x7f080373;

    public static final int rb_v1_icon_states_mem_abnormal_2 = 0x7f080374;

    public static final int rb_v1_icon_states_mic_abnormal_2 = 0x7f080375;

    public static final int rb_v1_icon_states_net_abnormal_2 = 0x7f080376;

    public static final int rb_v1_icon_states_voice_abnormal_2 = 0x7f080377;

    public static final int rb_v1_icon_switch_off = 0x7f080378;

    public static final int rb_v1_icon_switch_on = 0x7f080379;

    public static final int rb_v1_icon_tags_continuity = 0x7f08037a;

    public static final int rb_v1_icon_tags_god = 0x7f08037b;

    public static final int rb_v1_icon_talk_active = 0x7f08037c;

    public static final int rb_v1_icon_talk_cant_type = 0x7f08037d;

    public static final int rb_v1_icon_talk_normal = 0x7f08037e;

    public static final int rb_v1_icon_talk_type = 0x7f08037f;

    public static final int rb_v1_icon_time_default1 = 0x7f080380;

    public static final int rb_v1_icon_toast_states_congratulate = 0x7f080381;

    public static final int rb_v1_icon_toast_states_horn = 0x7f080382;

    public static final int rb_v1_icon_toast_states_warning = 0x7f080383;

    public static final int rb_v1_icon_type_disable = 0x7f080384;

    public static final int rb_v1_icon_type_emoji = 0x7f080385;

    public static final int rb_v1_icon_type_keyboard = 0x7f080386;

    public static final int rb_v1_icon_type_normal = 0x7f080387;

    public static final int rb_v1_icon_video_active = 0x7f080388;

    public static final int rb_v1_icon_video_normal = 0x7f080389;

    public static final int rb_v1_icon_zoom_in = 0x7f08038a;

    public static final int rb_v1_icon_zoom_out = 0x7f08038b;

    public static final int rb_v1_img_asteacher_profile_defult = 0x7f08038c;

    public static final int rb_v1_img_deflut_no_video = 0x7f08038d;

    public static final int rb_v1_img_defult_student = 0x7f08038e;

    public static final int rb_v1_img_defult_student_leave = 0x7f08038f;

    public static final int rb_v1_img_defult_teacher = 0x7f080390;

    public static final int rb_v1_img_defult_teacher_leave = 0x7f080391;

    public static final int rb_v1_img_defult_video_off = 0x7f080392;

    public static final int rb_v1_img_notice_defult = 0x7f080393;

    public static final int rb_v1_img_pic_default = 0x7f080394;

    public static final int rb_v1_img_popupbg = 0x7f080395;

    public static final int rb_v1_img_student_profile_defult = 0x7f080396;

    public static final int rb_v1_img_teacher_profile_defult = 0x7f080397;

    public static final int rb_v1_img_teachervideo = 0x7f080398;

    public static final int rb_v1_img_videodefult_phone = 0x7f080399;

    public static final int rb_v1_player_bg_knowledge = 0x7f08039a;

    public static final int rb_v1_player_brightness_bg = 0x7f08039b;

    public static final int rb_v1_player_brightness_progress_bg = 0x7f08039c;

    public static final int rb_v1_player_controll_progress = 0x7f08039d;

    public static final int rb_v1_player_seekbar_thumb = 0x7f08039e;

    public static final int rb_v1_player_seekbar_thumb_img = 0x7f08039f;

    public static final int rb_v1_shape_bg_12_fa333537 = 0x7f0803a1;

    public static final int rb_v1_states_taphold = 0x7f0803a2;

    public static final int rb_v1_tag_character_admin = 0x7f0803a3;

    public static final int rb_v1_tag_character_asteacher = 0x7f0803a4;

    public static final int rb_v1_tag_character_me = 0x7f0803a5;

    public static final int rb_v1_tag_character_teacher = 0x7f0803a6;

    public static final int rb_v1_tag_details_badge_category_1 = 0x7f0803a7;

    public static final int rb_v1_tag_details_badge_category_2 = 0x7f0803a8;

    public static final int rb_v1_tag_details_badge_category_3 = 0x7f0803a9;

    public static final int rb_v1_tag_details_badge_category_4 = 0x7f0803aa;

    public static final int rb_v1_tag_details_badge_category_5 = 0x7f0803ab;

    public static final int roombox_circle_green = 0x7f080432;

    public static final int roombox_circle_white = 0x7f080433;

    public static final int roombox_playback_load_more_loading_d = 0x7f080436;

    public static final int roombox_progressbar_horizontal = 0x7f080437;

    public static final int roombox_select_blur_type0 = 0x7f080438;

    public static final int roombox_select_blur_type1 = 0x7f080439;

    public static final int roombox_select_blur_type2 = 0x7f08043a;

    public static final int roombox_select_fu_background_bg = 0x7f08043b;

    public static final int roombox_select_fu_text_color = 0x7f08043c;

    public static final int roombox_select_skin_detect = 0x7f08043d;

    public static final int roombox_selector_zoom = 0x7f08043e;

    public static final int roombox_shape_16rad_b3000000 = 0x7f08043f;

    public static final int roombox_shape_20_b3000000 = 0x7f080440;

    public static final int roombox_shape_round_lr_99000000 = 0x7f080441;

    public static final int selector_bg_btn_minor = 0x7f080447;

    public static final int xdfroom_bg_button = 0x7f080491;

    public static final int xdfroom_bg_cast_dialog = 0x7f080492;

    public static final int xdfroom_bg_cast_dialog2 = 0x7f080493;

    public static final int xdfroom_bg_round_drawable = 0x7f080495;

    public static final int xdfroom_bg_round_top_left_right = 0x7f080496;

    public static final int xdfroom_bg_round_top_left_right2 = 0x7f080497;

    public static final int xdfroom_bg_topbar = 0x7f080498;

    public static final int xdfroom_chat_image_default = 0x7f08049e;

    public static final int xdfroom_fu_progressbar = 0x7f08049f;

    public static final int xdfroom_jky_player_progressbar = 0x7f0804a0;

    public static final int xdfroom_oval = 0x7f0804a1;

    public static final int xdfroom_oval_nomal = 0x7f0804a2;

    public static final int xdfroom_seekbar_circular = 0x7f0804a3;

    public static final int xdfroom_selector_refresh = 0x7f0804a5;

    public static final int xdfroom_shape_bg_mask20_24 = 0x7f0804a7;

    public static final int xdfroom_shape_bg_mask50_trans_gradient = 0x7f0804a8;

    public static final int xdfroom_shape_bg_mask80_16 = 0x7f0804a9;

    public static final int xdfroom_top_progressbar_ct = 0x7f0804aa;

    private drawable() {
    }
  }

  public static final class font {
    public static final int rb_d_din_bold = 0x7f090000;

    private font() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f110023;

    public static final int can_not_play = 0x7f11004f;

    public static final int chat_tag_me = 0x7f110055;

    public static final int course_not_start = 0x7f110073;

    public static final int course_not_start_with_time = 0x7f110074;

    public static final int empty_notice = 0x7f110094;

    public static final int giraffe_player_url_empty = 0x7f1100a4;

    public static final int key_point = 0x7f1100b6;

    public static final int knowledge_points = 0x7f1100b7;

    public static final int little_difficult = 0x7f1100ca;

    public static final int not_spoken = 0x7f110101;

    public static final int not_support = 0x7f110102;

    public static final int playback_has_expired = 0x7f110122;

    public static final int player_complete = 0x7f110123;

    public static final int player_exit = 0x7f110124;

    public static final int player_feedback_negative = 0x7f110125;

    public static final int player_feedback_positive = 0x7f110126;

    public static final int player_leave_playback = 0x7f110127;

    public static final int player_not_wifi = 0x7f110128;

    public static final int player_not_wifi_tip = 0x7f110129;

    public static final int player_replay = 0x7f11012a;

    public static final int player_trial_end_tip = 0x7f11012b;

    public static final int quick_view_knowledge = 0x7f110198;

    public static final int quick_view_knowledge_points = 0x7f110199;

    public static final int quick_view_knowledge_points_close = 0x7f11019a;

    public static final int quick_view_knowledge_title = 0x7f11019b;

    public static final int roombox_string_delete = 0x7f1101dd;

    public static final int roombox_string_seek_to = 0x7f1101de;

    public static final int roombox_treasure_star_complete_tip = 0x7f1101df;

    public static final int roombox_treasure_star_tip = 0x7f1101e0;

    public static final int small_problem = 0x7f1101eb;

    public static final int text_chat = 0x7f1101f9;

    public static final int there_no_more_speeches = 0x7f1101fa;

    public static final int title_mark_point = 0x7f1101fc;

    public static final int trying_to_load = 0x7f110202;

    public static final int xdfroom_black_list_prompt = 0x7f11020a;

    public static final int xdfroom_black_list_sure = 0x7f11020b;

    public static final int xdfroom_chat_all_messages = 0x7f11020c;

    public static final int xdfroom_chat_content = 0x7f11020d;

    public static final int xdfroom_chat_forbidden = 0x7f11020e;

    public static final int xdfroom_chat_forbidden_class_off = 0x7f11020f;

    public static final int xdfroom_chat_forbidden_class_on = 0x7f110210;

    public static final int xdfroom_chat_forbidden_self_off = 0x7f110211;

    public static final int xdfroom_chat_forbidden_self_on = 0x7f110212;

    public static final int xdfroom_chat_hint = 0x7f110213;

    public static final int xdfroom_chat_name = 0x7f110214;

    public static final int xdfroom_chat_real_name = 0x7f110215;

    public static final int xdfroom_chat_teacher_messages = 0x7f110216;

    public static final int xdfroom_chat_user_forbidden = 0x7f110217;

    public static final int xdfroom_chat_user_name = 0x7f110218;

    public static final int xdfroom_continue_class = 0x7f110219;

    public static final int xdfroom_exit_room = 0x7f11021a;

    public static final int xdfroom_load_more_complete = 0x7f11021b;

    public static final int xdfroom_load_more_failed = 0x7f11021c;

    public static final int xdfroom_load_more_loading = 0x7f11021d;

    public static final int xdfroom_loading = 0x7f11021e;

    public static final int xdfroom_members_list = 0x7f11021f;

    public static final int xdfroom_members_list_default = 0x7f110220;

    public static final int xdfroom_net_warn = 0x7f110221;

    public static final int xdfroom_setting_permission = 0x7f110222;

    public static final int xdfroom_string_cancel = 0x7f110223;

    public static final int xdfroom_string_chat_bottom_message = 0x7f110224;

    public static final int xdfroom_string_chat_title = 0x7f110225;

    public static final int xdfroom_string_confirm = 0x7f110226;

    public static final int xdfroom_string_logout = 0x7f110227;

    public static final int xdfroom_string_logout_confirm = 0x7f110228;

    public static final int xdfroom_string_ppt_loading = 0x7f110229;

    public static final int xdfroom_string_reload = 0x7f11022a;

    public static final int xdfroom_string_sure = 0x7f11022b;

    public static final int xdfroom_warn = 0x7f11022c;

    private string() {
    }
  }
}
