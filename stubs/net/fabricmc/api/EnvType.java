package net.fabricmc.api;

/** Stand-in for Fabric Loader's API (not served here): the side a class belongs to. */
public enum EnvType {
	CLIENT
}
