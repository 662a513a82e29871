package resources

/** Handed to LottieDynamicContentInjector; none of its members is called yet. */
class ResourcesCompatWrapper
