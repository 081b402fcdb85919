/*
 * Holds app-wide settings in mutable static fields: the address of a JSON resource, and package
 * names for the share, rate, more-apps, privacy and feedback actions, which all hold the same
 * value.
 */
package com.syvetro.whatsmoney;

public class AppConfig {

	public static String jsonUrl = "https://json-host.example/API/Whats.json";
	public static String packageName = "com.syvetro.whatsmoney";
	public static String shareAppPackage = "com.syvetro.whatsmoney";
	public static String rateAppPackage = "com.syvetro.whatsmoney";
	public static String moreAppsPackage = "com.syvetro.whatsmoney";
	public static String privacyPolicyPackage = "com.syvetro.whatsmoney";
	public static String feedbackPackage = "com.syvetro.whatsmoney";

}
