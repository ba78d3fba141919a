/*
 * Coroutine body that reads the config_in_app_update string from Firebase Remote Config, parses it
 * with Gson into ConfigInAppUpdateModel, and sets the global AppConfig.inAppUpdateType. The value
 * depends on whether 456 appears in the flexible list, the immediate list or neither. It runs to
 * completion without suspending and returns Unit.
 */
package app.wallpaper;

import com.obrinex.wallpaper.background.network.data.model.ConfigInAppUpdateModel;

import app.ui.util.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.RemoteConfigUtils$getConfigInAppUpdate$1",
		f = "RemoteConfigUtils.kt",
		l = {},
		m = "invokeSuspend"
)
public final class InAppUpdateConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	public InAppUpdateConfigLoader(Continuation<? super InAppUpdateConfigLoader> continuation) {
		super(2, (Continuation) continuation);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new InAppUpdateConfigLoader(
				(Continuation) continuation
		);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// invoke ignores the scope argument and runs a fresh instance at once, with Unit as the
		// resumed result.
		return new InAppUpdateConfigLoader((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		String string = FirebaseRemoteConfig.getInstance().getString("config_in_app_update");
		// Gson returns null for empty input, such as the default from RemoteConfigDefaults, and
		// then inAppUpdateType is left unchanged.
		ConfigInAppUpdateModel configInAppUpdateModel = new Gson().fromJson(
				string,
				ConfigInAppUpdateModel.class
																											 );
		if (configInAppUpdateModel != null) {
			// 0: flexible update, 1: immediate update, -1: neither list matches
			Iterable listFlexible = configInAppUpdateModel.getListFlexible();
			boolean z = false;
			int appConfigMarker;
			if (listFlexible != null) {
				z = false;
				for (Number number : (Iterable<Number>) listFlexible) {
					if (number.intValue() == 456) {
						appConfigMarker = AppConfig.initMarker;
						AppConfig.inAppUpdateType = 0;
						z = true;
					}
				}
			}
			// The immediate list is checked after the flexible one, so 456 in both lists ends with
			// the value 1.
			Iterable listImmediate = configInAppUpdateModel.getListImmediate();
			if (listImmediate != null) {
				for (Number number2 : (Iterable<Number>) listImmediate) {
					if (number2.intValue() == 456) {
						appConfigMarker = AppConfig.initMarker;
						AppConfig.inAppUpdateType = 1;
						z = true;
					}
				}
			}
			// z becomes true only on a match, so missing or null lists give -1.
			if (!z) {
				appConfigMarker = AppConfig.initMarker;
				AppConfig.inAppUpdateType = -1;
			}
		}
		return Unit.INSTANCE;
	}
}
