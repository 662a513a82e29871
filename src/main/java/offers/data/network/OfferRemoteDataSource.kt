package offers.data.network

/** The offers' remote source type DefaultOfferRemoteDataSource implements; nothing calls a member through it. */
internal interface OfferRemoteDataSource
