package com.welnoto;

import net.fabricmc.loader.StandInLoader;

import org.junit.platform.launcher.LauncherInterceptor;

/**
 * Boots the stand-in loader once and loads the tests through its class loader, so that they see
 * the game's classes with the mod's mixin applied, as the game would.
 */
public class StandInLauncherInterceptor implements LauncherInterceptor {
	private final ClassLoader classes;

	public StandInLauncherInterceptor() throws Exception {
		classes = StandInLoader.boot();
	}

	@Override
	public <T> T intercept(Invocation<T> invocation) {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(classes);
		try {
			return invocation.proceed();
		} finally {
			thread.setContextClassLoader(previous);
		}
	}

	@Override
	public void close() {}
}
