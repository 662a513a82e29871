package app.mlkit.core;

/**
 * マーカーインターフェース. */
public interface ComponentContainer {}
