/*
 * Holds Remote Config default values, built once in the static initializer, along with a static
 * filter setting and a shared list. It also has two helpers: one reads an InputStream fully as
 * UTF-8 text, and one returns the localized names of seven sample images. The defaults map links
 * each config key to a Boolean, Integer or String. For example, config_in_app_update maps to the
 * string that InAppUpdateConfigLoader parses.
 */
package app.wallpaper;

import android.content.Context;

import com.obrinex.wallpaper.background.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.obrinex.wallpaper.background.util.enums.TypeFilter;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class RemoteConfigDefaults {
	/**
	 * Keyed by Remote Config parameter name; each value keeps its boxed type, so readers must cast
	 * to the matching Boolean, Integer or String.
	 */
	public static final HashMap<String, Object> defaultValues;
	/**
	 * Starts as TypeFilter.NEW and is not final, so other code can replace it at run time.
	 */
	public static TypeFilter typeFilter;
	public static final ArrayList list;

	static {
		Pair[] pairs = new Pair[]{new Pair("enableApplovinForGgPlay", Boolean.valueOf(
				false)), new Pair("isEnableRateInApp", Boolean.valueOf(false)), new Pair(
				"config_in_app_update",
				""
		), new Pair("setFilterLive", Integer.valueOf(0)), new Pair(
				"enableForYouAPI",
				Boolean.valueOf(true)
		), new Pair("countTimeBetweenInterAds", Integer.valueOf(20000)), new Pair(
				"timeout_splash_appopen",
				Integer.valueOf(8)
		), new Pair(
				"isEnableCollapAtDetailsBottom",
				Boolean.valueOf(true)
		), new Pair("isInterAdsOnboarding", Boolean.valueOf(true)), new Pair(
				"timeout_ads_onboarding",
				Integer.valueOf(8)
		), new Pair("isEnableCollapsibleAtSuccess", Boolean.valueOf(true)), new Pair(
				"is_enable_upl",
				Boolean.valueOf(false)
		)};
		// The loop count of 12 must match the length of pairs: a shorter array throws
		// ArrayIndexOutOfBoundsException, and extra pairs in a longer one are dropped.
		HashMap map = new HashMap<>(MapsKt.mapCapacity(12));
		for (int i = 0; i < 12; i++) {
			Pair pair = pairs[i];
			map.put(pair.getFirst(), pair.getSecond());
		}
		defaultValues = map;
		typeFilter = TypeFilter.NEW;
		list = new ArrayList<>();
	}

	public static String readStream(InputStream inputStream)
			throws IOException {
		Charset UTF_8 = Charsets.UTF_8;
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream, UTF_8);
		// An InputStreamReader is never a BufferedReader, so this always takes the second branch
		// and wraps the reader with an 8192-char buffer.
		Reader reader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(
				inputStreamReader,
				8192
																																							  );
		String stringWriter2;
		try {
			StringWriter stringWriter = new StringWriter();
			char[] buffer = new char[8192];
			// For instance, a 20000-char stream might read as 8192, 8192 and 3616, after which -1
			// ends the loop.
			while (true) {
				int read = reader.read(buffer);
				if (read < 0) {
					break;
				}
				stringWriter.write(buffer, 0, read);
			}
			stringWriter2 = stringWriter.toString();
			Intrinsics.checkNotNullExpressionValue(stringWriter2, "buffer.toString()");
		}
		catch (Throwable th) {
			try {
				throw th;
			}
			finally {
				// The reader, and with it the given stream, is closed on both the normal and the
				// failing path, so callers cannot reuse inputStream afterwards.
				CloseableKt.closeFinally(reader, th);
			}
		}
		CloseableKt.closeFinally(reader, null);
		return stringWriter2;
	}

	/**
	 * Builds a new mutable list on each call, with the seven resource strings always in this
	 * order.
	 */
	public static ArrayList getSampleImageNames(Context context) {
		String string = context.getString(R.string.girl_with_white_shirt);
		Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.girl_with_white_shirt)");
		String string2 = context.getString(R.string.cool_neon_mask);
		Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.cool_neon_mask)");
		String string3 = context.getString(R.string.red_car_fast_and_furious);
		Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…red_car_fast_and_furious)");
		String string4 = context.getString(R.string.reaper);
		Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.reaper)");
		String string5 = context.getString(R.string.mysterious_hoodie_guy);
		Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.mysterious_hoodie_guy)");
		String string6 = context.getString(R.string.cute_cat_smile_and_happy);
		Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…cute_cat_smile_and_happy)");
		String string7 = context.getString(R.string.beautiful_landscape_sunrise);
		Intrinsics.checkNotNullExpressionValue(
				string7,
				"context.getString(R.stri…utiful_landscape_sunrise)"
		                                      );
		return new ArrayList(
				Arrays.asList(
						new String[]{string, string2, string3, string4, string5, string6, string7}
				)
		);
	}
}
