/*
 * Reads and writes app settings and the signed-in user in one private SharedPreferences file named
 * by KEY_NAME. Typed getters return the caller's default for a missing key, and setters write
 * through an editor. The user is kept as a JSON string that Gson writes and reads back. Every
 * method casts the context to BaseActivity, so callers must pass such an activity or get a
 * ClassCastException.
 */
package kr.or.norvino.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import kr.or.norvino.model.LoginProcessModel;
import kr.or.norvino.view.activity.BaseActivity;

public class SharedPrefsUtils {

	private SharedPrefsUtils() { }

	public static final String KEY_TOKEN = "token";
	public static final String KEY_ID = "ID";
	public static final String KEY_USER = "USER";
	public static final String KEY_ID_SAVE = "ID_SAVE";
	/**
	 * All keys share this one file, so the KEY_ constants must differ from each other and from
	 * every other key written here.
	 */
	public static final String KEY_NAME = "NorviNo.0";

	public static String getStringPreference(Context context, String key) {

		String result = null;

		SharedPreferences sp = ((BaseActivity) context).getSharedPreferences(
			KEY_NAME, Activity.MODE_PRIVATE);
		if (sp != null) {
			// A missing key gives an empty string rather than null.
			result = sp.getString(key, "");
		}
		return result;
	}

	public static void setStringPreference(Context context, String key,
		String value) {
		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
			Activity.MODE_PRIVATE);
		// A null or empty key is ignored; apply writes asynchronously, so later reads see the
		// value at once but the caller gets no success flag.
		if (sp != null && !TextUtils.isEmpty(key)) {
			editor = sp.edit();
			editor.putString(key, value);
			editor.apply();
		}
	}

	public static float getFloatPreference(Context context, String key,
		float defValue) {

		float result = defValue;

		SharedPreferences sp = ((BaseActivity) context).getSharedPreferences(
			KEY_NAME, Activity.MODE_PRIVATE);
		if (sp != null) {
			// A key stored with another type throws ClassCastException instead of returning the
			// default.
			result = sp.getFloat(key, result);
		}
		return result;
	}

	public static boolean setFloatPreference(Context context, String key,
		float value) {
		boolean result = false;

		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
			Activity.MODE_PRIVATE);

		if (sp != null) {
			editor = sp.edit();
			editor.putFloat(key, value);
			// The number and boolean setters use commit, which writes synchronously and returns
			// whether the write succeeded.
			result = editor.commit();
		}
		return result;
	}

	public static long getLongPreference(Context context, String key,
		long defValue) {

		long result = defValue;

		SharedPreferences sp = ((BaseActivity) context).getSharedPreferences(
			KEY_NAME, Activity.MODE_PRIVATE);
		if (sp != null) {
			result = sp.getLong(key, result);
		}
		return result;
	}

	public static boolean setLongPreference(Context context, String key,
		long value) {
		boolean result = false;

		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
			Activity.MODE_PRIVATE);

		if (sp != null) {
			editor = sp.edit();
			editor.putLong(key, value);
			result = editor.commit();
		}
		return result;
	}

	public static int getIntegerPreference(Context context, String key,
		int defValue) {

		int result = defValue;

		SharedPreferences sp = ((BaseActivity) context).getSharedPreferences(
			KEY_NAME, Activity.MODE_PRIVATE);
		if (sp != null) {
			result = sp.getInt(key, result);
		}
		return result;
	}

	public static boolean setIntegerPreference(Context context, String key,
		int value) {
		boolean result = false;

		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
			Activity.MODE_PRIVATE);

		if (sp != null) {
			editor = sp.edit();
			editor.putInt(key, value);
			result = editor.commit();
		}
		return result;
	}

	public static boolean getBooleanPreference(Context context, String key,
		boolean defValue) {

		boolean result = defValue;

		SharedPreferences sp = ((BaseActivity) context).getSharedPreferences(
			KEY_NAME, Activity.MODE_PRIVATE);
		if (sp != null) {
			result = sp.getBoolean(key, result);
		}
		return result;
	}

	public static boolean setBooleanPreference(Context context, String key,
		boolean value) {
		boolean result = false;

		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
			Activity.MODE_PRIVATE);

		if (sp != null) {
			editor = sp.edit();
			editor.putBoolean(key, value);
			result = editor.commit();
		}
		return result;
	}

	public static LoginProcessModel.user getUser(Context context, String key){
		String userModelStr = getStringPreference(context, key);
		Gson gson = new Gson();
		// When nothing is stored, the empty string makes Gson return null, so callers must handle
		// a null user.
		return gson.fromJson(userModelStr, LoginProcessModel.user.class);
	}



	public static void setUser(Context context, LoginProcessModel.user userModel, String key){

		Gson gson = new Gson();
		// A null model becomes the JSON text null, which getUser reads back as null.
		String json = gson.toJson(userModel);

		SharedPreferences sp = null;
		SharedPreferences.Editor editor = null;
		sp = ((BaseActivity) context).getSharedPreferences(KEY_NAME,
				Activity.MODE_PRIVATE);

		if (sp != null) {
			editor = sp.edit();
			editor.putString(key, json);
			editor.apply();
		}

	}

	public static boolean removeValue(Context context, String key) {
		SharedPreferences preferences = ((BaseActivity) context).getSharedPreferences(KEY_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		// Removing a key that is not there still commits and returns the write result.
		return editor.commit();
	}
}
