/*
 * Empty final class; NotificationEncoderRegistrar casts its encode input to this type.
 */
package app.collect;

public final class ReservedStubKA {}
