/*
 * Asks an Activity or Fragment for runtime permissions, but only those not yet granted, then
 * checks the results the system returns. checkAndRequestPermission returns true when nothing needs
 * asking, and false after starting a request. That request's answer reaches the caller's
 * onRequestPermissionsResult with the same request code, where verifyPermission checks it.
 */
package kr.or.norvino.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 동적퍼미션 체크를 위한 유틸입니다.
 * 사용법
 * checkAndRequestPermission 매소드에 권한 명시
 * verifyPermission 으로 권한 획득여부 확인
 **/

public class PermissionUtil {

	public static boolean checkAndRequestPermission(Activity activity, int requestCode, String[] permissions) {
		String[] requiredPermissions = getRequiredPermissions(activity, permissions);
		if(requiredPermissions.length > 0 && !activity.isDestroyed()) {
			ActivityCompat.requestPermissions(activity, requiredPermissions, requestCode);
			return false;
		} else {
			return true;
		}
	}

	public static boolean checkAndRequestPermission(Fragment fragment, int requestCode, String... permissions) {
		// The fragment's context is used, or its activity when the context is null.
		String[] requiredPermissions = getRequiredPermissions(fragment.getContext() != null ? fragment.getContext() : fragment.getActivity(), permissions);
		// A fragment that is not added returns true without asking, as a destroyed activity does
		// in the Activity variant.
		if(requiredPermissions.length > 0 && fragment.isAdded()) {
			fragment.requestPermissions(requiredPermissions, requestCode);
			return false;
		} else {
			return true;
		}
	}
	
	private static String[] getRequiredPermissions(Context context,String... permissions) {
		List<String> requiredPermissionList = new ArrayList<>();
		if(context == null) return requiredPermissionList.toArray(new String[1]);
		
		for(String permission : permissions) {
			if(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
				requiredPermissionList.add(permission);
			}
		}
		return requiredPermissionList.toArray(new String[requiredPermissionList.size()]);
	}
	public static boolean verifyPermission(int[] grantResults) {
		if (grantResults.length < 1) 
			return false;		

		for (int i = 0; i < grantResults.length; i++) {
			if(i == 4 || i == 5) continue; //4, 5번째 결과는 검사하지 않음
			if(grantResults[i] == PackageManager.PERMISSION_DENIED)
				return false;
		}

		return true;
	}

	/**
	 * Results match permissions by index; fine and coarse location are skipped, so a denial of
	 * those alone still returns true, and an empty result array returns false.
	 */
	public static boolean verifyPermission(String[] permissions, int[] grantResults) {
		if(grantResults.length < 1)
			return false;

		for(int i = 0; i < grantResults.length; i++){
			if(permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
				permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
				continue;
			}
			if(grantResults[i] == PackageManager.PERMISSION_DENIED)
				return false;
		}
		return true;
	}

}
