/*
 * Reads and writes one string under the key CachedToken through the given preferences and editor;
 * readToken returns null when nothing has been stored.
 */
package app.wallpaper;

import android.content.SharedPreferences;

public final class TokenStore {
	public final SharedPreferences.Editor editor;

	public final SharedPreferences prefs;

	public TokenStore(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
		super();
		this.prefs = sharedPreferences;
		this.editor = editor;
	}

	public final String readToken() {
		return prefs.getString("CachedToken", null);
	}

	public final void saveToken(String str) {
		// commit writes synchronously, so saveToken blocks the calling thread until the
		// preferences are written.
		editor.putString("CachedToken", str).commit();
	}
}
