/*
 * Action that opens the system network settings from the home tab. On API 29 and later it opens
 * the internet connectivity panel; on earlier versions it opens the Wi-Fi settings screen. Any
 * exception from starting the intent, such as no matching activity or a fragment that is not
 * attached, is reported to Crashlytics and swallowed, and the action always returns Unit.
 */
package app.home.tabhome;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetworkSettingsAction extends Lambda<Unit> implements Function0<Unit>
{
	public final TabHomeFragment fragment;
	
	public OpenNetworkSettingsAction(TabHomeFragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}

	
	@Override
	public final Unit invoke()
	{
		Intent intent;

		try
		{
			int version = Build.VERSION.SDK_INT;
			Fragment hostFragment = this.fragment;

			if(version >= Build.VERSION_CODES.Q) // Android 10 - Q
			{
				intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
				hostFragment.startActivity(intent);
			}
			else
			{
				intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				hostFragment.startActivity(intent);
			}
		}

		catch(Exception exception) { FirebaseCrashlytics.getInstance().recordException(exception); }
		
		return Unit.INSTANCE;
	}
}
