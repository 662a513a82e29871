/*
 * Holds Android string resource ids as int constants, which resource lookups use to fetch the
 * matching text. The values must match the ids the resource system assigned; changing one makes
 * lookups resolve to a different string or fail. Ids are mostly consecutive but skip values in
 * places, for example between the trouble-scanning warning title and human_readable_days, so a
 * field's id cannot be found by counting fields.
 */
package app.resources4;

public final class StringResources {

	/**
	 * The three daily reward remaining-time ids are adjacent and differ only in unit: hours, mins
	 * and secs.
	 */
	public static final int daily_reward_claim_reward_time_remaining_hours = 2131886080;

	public static final int daily_reward_claim_reward_time_remaining_mins = 2131886081;

	public static final int daily_reward_claim_reward_time_remaining_secs = 2131886082;

	public static final int pelmedor_disabled_provider_message = 2131886083;

	public static final int pelmedor_scan_status_card_not_scanned_error_title = 2131886084;

	public static final int pelmedor_scan_status_card_trouble_scanning_warning_title = 2131886085;

	/**
	 * Each human_readable unit has a short id and a _full id, except quarters, which has only the
	 * short form.
	 */
	public static final int human_readable_days = 2131886089;

	public static final int human_readable_days_full = 2131886090;

	public static final int human_readable_hours = 2131886091;

	public static final int human_readable_hours_full = 2131886092;

	public static final int human_readable_minutes = 2131886093;

	public static final int human_readable_minutes_full = 2131886094;

	public static final int human_readable_months = 2131886095;

	public static final int human_readable_months_full = 2131886096;

	public static final int human_readable_quarters = 2131886097;

	public static final int human_readable_seconds = 2131886098;

	public static final int human_readable_seconds_full = 2131886099;

	public static final int human_readable_weeks = 2131886100;

	public static final int human_readable_weeks_full = 2131886101;

	public static final int human_readable_years = 2131886102;

	public static final int human_readable_years_full = 2131886103;

	public static final int lbl_social_friends_count = 2131886104;

	public static final int lbl_social_mutual_friends_count = 2131886105;

	public static final int monthly_challenge_duration_label = 2131886106;

	/**
	 * The id here follows monthly_challenge_duration_label with one value skipped between them.
	 */
	public static final int multi_ar_remaining = 2131886108;

	public static final int nav_bar_galsavex_found_text = 2131886109;

	public static final int nav_bar_galsavex_problem_text = 2131886110;

	public static final int offer_detail_redemptions_remaining = 2131886111;

	public static final int personal_record_remaining_days = 2131886112;

	public static final int receipt_bucket_quantity_scanned = 2131886113;

	public static final int redemption_confirmation_halfView_subtitle_new = 2131886114;

	public static final int reward_alert_button = 2131886115;

	public static final int reward_alert_header = 2131886116;

	public static final int search_results_format = 2131886117;

	public static final int social_find_friends_result_count = 2131886118;

	public static final int social_sync_contacts_result_count = 2131886119;

	public static final int sweep_details_redeemable_cta = 2131886120;

	/**
	 * The sweep timer ids cover only days and hours, while the human_readable set covers seconds
	 * through years.
	 */
	public static final int sweep_timer_days = 2131886121;

	public static final int sweep_timer_hours = 2131886122;

	public static final int sweeps_entries = 2131886123;

}
