/*
 * Watches cellular and Wi-Fi networks through ConnectivityManager and shows a short toast when one
 * is lost. register starts the callbacks and unregister, on the same instance, stops them.
 */
package kr.or.norvino.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.widget.Toast;

public class NetworkConnectionState extends ConnectivityManager.NetworkCallback {
	private final NetworkRequest networkRequest;
	private final ConnectivityManager connectivityManager;
	private final Context context;

	public NetworkConnectionState(Context context){
		this.context = context;
		// With two transport types added, a network carrying either one matches the request.
		networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
		connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	

	/* NetworkCallback 을 등록하는 함수 */
	public void register(){
		connectivityManager.registerNetworkCallback(networkRequest, this);
	}
	
	/* 등록한 NetworkCallback 을 해제하는 함수 */
	public void unregister(){
		connectivityManager.unregisterNetworkCallback(this);
	}
	
	/* Network 가 연결되었을 때 호출 */
	@Override
	public void onAvailable(Network network) {
		super.onAvailable(network);
	}

	/* Network 가 해제되었을 때 호출 */
	@Override
	public void onLost(Network network) {
		super.onLost(network);
		// This runs once per lost network, so losing Wi-Fi while cellular stays up still shows the
		// toast.
		Toast.makeText(context, "네트워크 연결이 끊겼습니다.", Toast.LENGTH_SHORT).show();
	}

}
