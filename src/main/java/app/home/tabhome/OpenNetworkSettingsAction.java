package app.home.tabhome;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import gf.m_2;

public final class OpenNetworkSettingsAction extends m_2 implements ff.a_2
{
	public final TabHomeFragment fragment;
	
	public OpenNetworkSettingsAction(TabHomeFragment fragment)
	{
		this.fragment = fragment;
		super(0);
	}

	
	@Override
	public final Object e()
	{
		Intent intent;

		// If starting the settings screen fails, the exception is reported and not rethrown.
		try
		{
			int version = Build.VERSION.SDK_INT;
			Fragment hostFragment = this.fragment;

			// API 29 and newer open the connectivity panel; older versions open Wi-Fi settings.
			if(version >= Build.VERSION_CODES.Q) // Android 10 - Q
			{
				intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
				hostFragment.Z(intent);
			}
			else
			{
				intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				hostFragment.Z(intent);
			}
		}

		catch(Exception exception) { wc.d_2.a().b(exception); }
		
		return ue.m_2.a;
	}
}
