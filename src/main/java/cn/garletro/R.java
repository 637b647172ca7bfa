package cn.garletro;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int back_button = 2130968642;
    public static final int background_color = 2130968654;
    public static final int border_color = 2130968698;
    public static final int border_width = 2130968699;
    public static final int edit_placeholder = 2130969008;
    public static final int edit_size = 2130969010;
    public static final int exampleColor = 2130969032;
    public static final int exampleDimension = 2130969033;
    public static final int exampleDrawable = 2130969034;
    public static final int exampleString = 2130969035;
    public static final int has_border = 2130969110;
    public static final int left_bottom_radius = 2130969267;
    public static final int left_icon = 2130969268;
    public static final int left_top_radius = 2130969269;
    public static final int password_visi = 2130969446;
    public static final int pattern_index = 2130969449;
    public static final int phone_location_visiable = 2130969455;
    public static final int radius = 2130969487;
    public static final int right_bottom_radius = 2130969533;
    public static final int right_tips = 2130969534;
    public static final int right_top_radius = 2130969535;
    public static final int right_tv_bg = 2130969536;
    public static final int ticker_animateMeasurementChange = 2130969746;
    public static final int ticker_animationDuration = 2130969747;
    public static final int ticker_defaultCharacterList = 2130969748;
    public static final int title = 2130969752;

    private attr() {
    }
  }

  public static final class bool {
    public static final int actpsd_login_show_country = 2131034114;

    private bool() {
    }
  }

  public static final class drawable {
    public static final int app_icon_roombox_128 = 2131230817;
    public static final int app_icon_roombox_288 = 2131230818;
    public static final int icon_navbar_icon_addnewvideo_d = 2131230956;
    public static final int icon_navbar_icon_editlist_d = 2131230957;
    public static final int icon_public_icon_date_line_d = 2131230967;
    public static final int icon_public_icon_loadinggreen_d = 2131230969;
    public static final int logo_roombox_200 = 2131231044;
    public static final int rb_class_img_empty_defult = 2131231214;
    public static final int rb_navbar_icon_more_function = 2131231310;
    public static final int rb_personal_img_roomboxlogo = 2131231318;
    public static final int rb_personal_img_xdflogo = 2131231320;
    public static final int rb_popup_upgrade_bg_d = 2131231350;
    public static final int rb_public_icon_arrowright1 = 2131231354;
    public static final int rb_public_icon_check_green_d = 2131231355;
    public static final int rb_public_icon_checkbox_circle_empty_d = 2131231356;
    public static final int rb_public_icon_checkbox_circle_full_d = 2131231357;
    public static final int rb_public_icon_close1 = 2131231358;
    public static final int rb_public_icon_loading_s_d = 2131231369;
    public static final int rb_public_icon_notused_normal = 2131231371;
    public static final int rb_public_icon_pause_d = 2131231373;
    public static final int rb_public_icon_waiting_d = 2131231377;
    public static final int rb_public_img_asteacher_profile1_d = 2131231378;
    public static final int rb_public_img_asteacher_profile2_d = 2131231379;
    public static final int rb_public_img_asteacher_profile3_d = 2131231380;
    public static final int rb_public_img_asteacher_profile3_more = 2131231381;
    public static final int rb_public_img_info_empty_d = 2131231382;
    public static final int rb_timetable_img_loadfailed = 2131231455;
    public static final int rb_timetable_img_loading_d = 2131231457;
    public static final int rb_v1_icon_public_tick = 2131231583;
    public static final int rb_v2_icon_timetable_livecourses_active = 2131231704;
    public static final int rb_v2_icon_timetable_livecourses_normal = 2131231705;
    public static final int roombox_loading = 2131231797;
    public static final int selector_bg_btn_class = 2131231812;

    private drawable() {
    }
  }

  public static final class id {
    public static final int alphabet = 2131361891;
    public static final int number = 2131362635;

    private id() {
    }
  }

  public static final class mipmap {
    public static final int rb_img_student_defult0 = 2131623940;
    public static final int roombox_img_empty1 = 2131623946;
    public static final int roombox_img_empty2 = 2131623947;
    public static final int roombox_img_empty3 = 2131623948;
    public static final int roombox_img_error = 2131623949;
    public static final int roombox_img_loading = 2131623950;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int about_app = 2131820571;
    public static final int account_title = 2131820572;
    public static final int account_user_course = 2131820573;
    public static final int account_user_course_lesson_today = 2131820574;
    public static final int account_user_no_course = 2131820575;
    public static final int app_xdfroom_loading = 2131820580;
    public static final int auto = 2131820585;
    public static final int cancellation_user_tip = 2131820624;
    public static final int copyright = 2131820637;
    public static final int course_countdown_time = 2131820638;
    public static final int course_date = 2131820639;
    public static final int course_date_and_count = 2131820640;
    public static final int course_distance_time = 2131820641;
    public static final int course_distance_time_corner = 2131820642;
    public static final int course_empty = 2131820643;
    public static final int course_empty_tips = 2131820645;
    public static final int course_load_failed = 2131820655;
    public static final int course_low_performance = 2131820656;
    public static final int course_offline_enter_tip = 2131820661;
    public static final int course_qa_countdown_time = 2131820662;
    public static final int course_question = 2131820663;
    public static final int course_reload = 2131820664;
    public static final int course_start_class_time = 2131820666;
    public static final int course_start_class_time_qa = 2131820667;
    public static final int course_time = 2131820668;
    public static final int course_total_count = 2131820669;
    public static final int course_type_live = 2131820670;
    public static final int course_type_record = 2131820671;
    public static final int course_type_record_qa = 2131820672;
    public static final int course_type_self_study = 2131820673;
    public static final int course_type_self_study_qa = 2131820674;
    public static final int course_unlock_countdown_time = 2131820675;
    public static final int curriculum_empty = 2131820676;
    public static final int default_test_app_id = 2131820677;
    public static final int default_test_secret_key = 2131820678;
    public static final int dialog_low_performance = 2131820682;
    public static final int dokit_config_switch = 2131820689;
    public static final int dokit_evn_config = 2131820690;
    public static final int dokit_hide = 2131820691;
    public static final int enter_room_failed_msg = 2131820693;
    public static final int enter_room_tips = 2131820694;
    public static final int fankui = 2131820700;
    public static final int gaoxing = 2131820707;
    public static final int hd = 2131820715;
    public static final int home_tab_course = 2131820717;
    public static final int home_tab_course_title = 2131820718;
    public static final int home_tab_mine = 2131820719;
    public static final int home_tab_timetable = 2131820720;
    public static final int no_teaching_materials_tips = 2131820800;
    public static final int page_course_detail_title = 2131820805;
    public static final int privacy_policy = 2131820844;
    public static final int privacy_reconfirmation_content = 2131820845;
    public static final int public_key_login = 2131820922;
    public static final int public_key_verify_code_prod = 2131820923;
    public static final int public_key_verify_code_test = 2131820924;
    public static final int search_title_student = 2131821027;
    public static final int search_title_teacher = 2131821028;
    public static final int setting_language_auto = 2131821029;
    public static final int setting_language_english = 2131821030;
    public static final int setting_language_title = 2131821031;
    public static final int setting_simplified_chinese = 2131821032;
    public static final int setting_traditional_chinese = 2131821033;
    public static final int shanchu = 2131821034;
    public static final int smooth = 2131821036;
    public static final int system_setting = 2131821047;
    public static final int tag_student = 2131821048;
    public static final int title_protocol = 2131821053;
    public static final int total_course_count = 2131821057;
    public static final int ultra_clear = 2131821060;
    public static final int wuxing = 2131821064;
    public static final int x = 2131821065;
    public static final int xdfroom_web_loadfailed = 2131821101;
    public static final int xdfroom_web_loading = 2131821102;
    public static final int xdfroom_web_progress = 2131821103;
    public static final int xdfroom_web_reload = 2131821104;
    public static final int zhejieke = 2131821106;
    public static final int 一键登录 = 2131821107;
    public static final int 上课中 = 2131821108;
    public static final int 下拉刷新 = 2131821109;
    public static final int 下载失败 = 2131821110;
    public static final int 不同意 = 2131821111;
    public static final int 中 = 2131821112;
    public static final int 主讲 = 2131821113;
    public static final int 修改昵称 = 2131821114;
    public static final int 全选 = 2131821115;
    public static final int 其他意见或建议 = 2131821116;
    public static final int 切换账号 = 2131821117;
    public static final int 删除 = 2131821118;
    public static final int 助教 = 2131821119;
    public static final int 取消 = 2131821120;
    public static final int 可学习 = 2131821121;
    public static final int 同意 = 2131821122;
    public static final int 回放下载管理 = 2131821123;
    public static final int 回放生成中 = 2131821124;
    public static final int 学习报告 = 2131821125;
    public static final int 完成 = 2131821126;
    public static final int 客户端使用评价 = 2131821127;
    public static final int 已下课 = 2131821128;
    public static final int 已取消 = 2131821129;
    public static final int 已学习 = 2131821130;
    public static final int 已开课 = 2131821132;
    public static final int 已暂停 = 2131821133;
    public static final int 已结课 = 2131821134;
    public static final int 已缓存 = 2131821135;
    public static final int 已缓存文件已缓存文件已缓存文件已缓存文件已缓存文件已缓存文件已缓存文件已缓存文件 = 2131821136;
    public static final int 当前版本 = 2131821137;
    public static final int 当前网络不可用 = 2131821138;
    public static final int 忘记密码 = 2131821139;
    public static final int 我知道了 = 2131821140;
    public static final int 手机验证码登录 = 2131821141;
    public static final int 打开手写板 = 2131821142;
    public static final int 提交 = 2131821143;
    public static final int 教室码 = 2131821144;
    public static final int 教室码上课 = 2131821145;
    public static final int 教室码不能为空 = 2131821146;
    public static final int 新东方用户隐私保护政策 = 2131821147;
    public static final int 新版本 = 2131821148;
    public static final int 无安装权限 = 2131821149;
    public static final int 昵称 = 2131821151;
    public static final int 暂不更新 = 2131821152;
    public static final int 服务端 = 2131821153;
    public static final int 未开始 = 2131821155;
    public static final int 未开课 = 2131821156;
    public static final int 权限申请 = 2131821158;
    public static final int 查看回放 = 2131821159;
    public static final int 正在刷新 = 2131821160;
    public static final int 正在努力加载 = 2131821161;
    public static final int 没有更多数据了 = 2131821162;
    public static final int 添加一些要缓存的回放吧 = 2131821163;
    public static final int 添加要缓存的视频 = 2131821164;
    public static final int 温馨提示 = 2131821165;
    public static final int 点击重新加载 = 2131821166;
    public static final int 登录 = 2131821167;
    public static final int 直播监控 = 2131821168;
    public static final int 相关权限来保证应用正常使用 = 2131821169;
    public static final int 确定 = 2131821171;
    public static final int 立即学习 = 2131821172;
    public static final int 立即更新 = 2131821173;
    public static final int 等待中 = 2131821174;
    public static final int 获取验证码 = 2131821176;
    public static final int 观看 = 2131821177;
    public static final int 设置 = 2131821178;
    public static final int 请务必更新到最新版本 = 2131821179;
    public static final int 请清理部分回放或设备其他内容后再次下载 = 2131821180;
    public static final int 请输入密码 = 2131821181;
    public static final int 请输入您的意见和建议 = 2131821182;
    public static final int 请输入您的用户名 = 2131821183;
    public static final int 请输入手机号 = 2131821184;
    public static final int 请输入教室码 = 2131821185;
    public static final int 请输入昵称 = 2131821186;
    public static final int 请输入验证码 = 2131821187;
    public static final int 课中习题 = 2131821188;
    public static final int 课后巩固 = 2131821189;
    public static final int 账号密码登录 = 2131821190;
    public static final int 返回 = 2131821191;
    public static final int 这已经是我的底线 = 2131821192;
    public static final int 进入教室 = 2131821193;
    public static final int 需要使用 = 2131821194;

    private string() {
    }
  }

  public static final class styleable {
    public static final int Custom_Round_Image_View_left_bottom_radius = 0;
    public static final int Custom_Round_Image_View_left_top_radius = 1;
    public static final int Custom_Round_Image_View_radius = 2;
    public static final int Custom_Round_Image_View_right_bottom_radius = 3;
    public static final int Custom_Round_Image_View_right_top_radius = 4;
    public static final int InputActPsdWithArrow_edit_placeholder = 0;
    public static final int InputActPsdWithArrow_edit_show_type = 1;
    public static final int InputActPsdWithArrow_edit_size = 2;
    public static final int InputActPsdWithArrow_left_icon = 3;
    public static final int InputActPsdWithArrow_password_visi = 4;
    public static final int InputActPsdWithArrow_phone_location_visiable = 5;
    public static final int InputActPsdWithArrow_right_tips = 6;
    public static final int InputActPsdWithArrow_right_tv_bg = 7;
    public static final int MultipleEvaluateView_pattern_index = 0;
    public static final int StrokeTextView_border_color = 0;
    public static final int StrokeTextView_border_width = 1;
    public static final int StrokeTextView_has_border = 2;
    public static final int TickerView_android_gravity = 4;
    public static final int TickerView_android_shadowColor = 6;
    public static final int TickerView_android_shadowDx = 7;
    public static final int TickerView_android_shadowDy = 8;
    public static final int TickerView_android_shadowRadius = 9;
    public static final int TickerView_android_text = 5;
    public static final int TickerView_android_textAppearance = 0;
    public static final int TickerView_android_textColor = 3;
    public static final int TickerView_android_textSize = 1;
    public static final int TickerView_android_textStyle = 2;
    public static final int TickerView_ticker_animateMeasurementChange = 10;
    public static final int TickerView_ticker_animationDuration = 11;
    public static final int TickerView_ticker_defaultCharacterList = 12;
    public static final int UpdateDialog_exampleColor = 0;
    public static final int UpdateDialog_exampleDimension = 1;
    public static final int UpdateDialog_exampleDrawable = 2;
    public static final int UpdateDialog_exampleString = 3;
    public static final int base_toolbar_back_button = 0;
    public static final int base_toolbar_background_color = 1;
    public static final int base_toolbar_title = 2;

    public static final int[] Custom_Round_Image_View = new int[] {
      2130969267, 2130969269, 2130969487, 2130969533, 2130969535
    };
    public static final int[] InputActPsdWithArrow = new int[] {
      2130969008, 2130969009, 2130969010, 2130969268, 2130969446, 2130969455, 2130969534, 2130969536
    };
    public static final int[] MultipleEvaluateView = new int[] {
      2130969449
    };
    public static final int[] StrokeTextView = new int[] {
      2130968698, 2130968699, 2130969110
    };
    public static final int[] TickerView = new int[] {
      16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106, 16843107, 16843108, 2130969746, 2130969747, 2130969748
    };
    public static final int[] UpdateDialog = new int[] {
      2130969032, 2130969033, 2130969034, 2130969035
    };
    public static final int[] base_toolbar = new int[] {
      2130968642, 2130968654, 2130969752
    };

    private styleable() {
    }
  }
}
