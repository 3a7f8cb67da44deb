package com.tencent.rtmp.liteavsdk;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public final static int N_A = 2131623936;
		public final static int TrackType_audio = 2131623937;
		public final static int TrackType_metadata = 2131623938;
		public final static int TrackType_subtitle = 2131623939;
		public final static int TrackType_timedtext = 2131623940;
		public final static int TrackType_unknown = 2131623941;
		public final static int TrackType_video = 2131623942;
		public final static int VideoView_ar_16_9_fit_parent = 2131623943;
		public final static int VideoView_ar_4_3_fit_parent = 2131623944;
		public final static int VideoView_ar_aspect_fill_parent = 2131623945;
		public final static int VideoView_ar_aspect_fit_parent = 2131623946;
		public final static int VideoView_ar_aspect_wrap_content = 2131623947;
		public final static int VideoView_ar_match_parent = 2131623948;
		public final static int VideoView_error_button = 2131623949;
		public final static int VideoView_error_text_invalid_progressive_playback = 2131623950;
		public final static int VideoView_error_text_unknown = 2131623951;
		public final static int VideoView_player_AndroidMediaPlayer = 2131623952;
		public final static int VideoView_player_IjkExoMediaPlayer = 2131623953;
		public final static int VideoView_player_IjkMediaPlayer = 2131623954;
		public final static int VideoView_player_none = 2131623955;
		public final static int VideoView_render_none = 2131623956;
		public final static int VideoView_render_surface_view = 2131623957;
		public final static int VideoView_render_texture_view = 2131623958;
		public final static int a_cache = 2131623959;
		public final static int app_name = 2131624023;
		public final static int bit_rate = 2131624114;
		public final static int close = 2131624201;
		public final static int exit = 2131624284;
		public final static int fps = 2131624344;
		public final static int ijkplayer_dummy = 2131624404;
		public final static int load_cost = 2131624494;
		public final static int media_information = 2131624518;
		public final static int mi__selected_audio_track = 2131624525;
		public final static int mi__selected_subtitle_track = 2131624526;
		public final static int mi__selected_video_track = 2131624527;
		public final static int mi_bit_rate = 2131624528;
		public final static int mi_channels = 2131624529;
		public final static int mi_codec = 2131624530;
		public final static int mi_frame_rate = 2131624531;
		public final static int mi_language = 2131624532;
		public final static int mi_length = 2131624533;
		public final static int mi_media = 2131624534;
		public final static int mi_pixel_format = 2131624535;
		public final static int mi_player = 2131624536;
		public final static int mi_profile_level = 2131624537;
		public final static int mi_resolution = 2131624538;
		public final static int mi_sample_rate = 2131624539;
		public final static int mi_stream_fmt1 = 2131624540;
		public final static int mi_type = 2131624541;
		public final static int recent = 2131624814;
		public final static int sample = 2131624856;
		public final static int seek_cost = 2131624870;
		public final static int seek_load_cost = 2131624871;
		public final static int settings = 2131624897;
		public final static int show_info = 2131624937;
		public final static int tcp_speed = 2131625021;
		public final static int toggle_player = 2131625039;
		public final static int toggle_ratio = 2131625040;
		public final static int toggle_render = 2131625041;
		public final static int tracks = 2131625042;
		public final static int v_cache = 2131625070;
		public final static int vdec = 2131625071;
	}

	public static final class id {
		private id() {
		}

		public final static int fill = 2131297563;
		public final static int fit = 2131297638;
		public final static int none = 2131298858;
	}
}
