package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Fabric Loader (not served here). It reads the mod's fabric.mod.json, boots the real
 * Mixin library with the configs it names, loads the game's and the mod's classes through Mixin's
 * transformer, calls the client entrypoints, then runs the stand-in game.
 */
public final class StandInLoader extends ClassLoader {

	/** Loaded by the parent: the JDK, the libraries, and this package, which Mixin hands its transformer to. */
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.",
			"org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.",
			"org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader."};

	private static StandInLoader loader;
	private static JsonObject manifest;
	private final IMixinTransformer transformer;

	private StandInLoader(IMixinTransformer transformer) {
		super(StandInLoader.class.getClassLoader());
		this.transformer = transformer;
	}

	public static void main(String[] args) throws Exception {
		initClients();
		Class.forName("net.minecraft.StandInGame", true, boot())
				.getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Boots Mixin once, with the configs that the manifest names, and returns the transforming loader. */
	public static synchronized ClassLoader boot() throws IOException, ReflectiveOperationException {
		if (loader != null) return loader;
		try (Reader reader = new InputStreamReader(
				StandInLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			manifest = JsonParser.parseReader(reader).getAsJsonObject();
		}
		MixinBootstrap.init();
		for (JsonElement config : manifest.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Without the default phase Mixin selects no config and silently applies nothing.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		loader = new StandInLoader(StandInMixinService.transformerFactory.createTransformer());
		return loader;
	}

	/** Calls onInitializeClient() on each client entrypoint that the manifest names. */
	public static void initClients() throws IOException, ReflectiveOperationException {
		ClassLoader classes = boot();
		for (JsonElement entry : manifest.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			Class<?> type = Class.forName(entry.getAsString(), true, classes);
			type.getMethod("onInitializeClient").invoke(type.getConstructor().newInstance());
		}
	}

	/** Child first: the class's bytes from the class path, passed through Mixin's transformer. */
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null) throw new ClassNotFoundException(name);
					byte[] bytes = transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name, in.readAllBytes());
					type = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
			if (resolve) resolveClass(type);
			return type;
		}
	}
}
