/*
 * Supplies package fragments on demand. Each request looks up the Java package for the name
 * through the finder and returns a fragment cached per name, so repeated requests share one
 * fragment. All fragments share one resolution context that has no type parameter resolver and an
 * already-initialized null default-qualifier value.
 */
package norrotro

import collectionutils.addIfNotNull
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import lazydescriptors.NorroTroPackageFragment
import lazyvalue.InitializedLazyValue
import names.FqName
import names.Name
import kotlin.collections.emptyList
import kotlin.collections.listOfNotNull

class NorroTroPackageFragmentProvider(components: ResolverComponents) :
  PackageFragmentProvider {

  private val context = JavaResolutionContext(components, TypeParameterResolver.NoTypeParameterResolver, InitializedLazyValue(null))

  private val packageFragmentCache = components.storageManager.createCacheWithNotNullValues<FqName, NorroTroPackageFragment>()

  override fun collectPackageFragments(fqName: FqName, packageFragments: ArrayList<PackageFragmentDescriptor>) {
    packageFragments.addIfNotNull(getOrCreatePackageFragment(fqName))
  }

  override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> {
    val packageFragment = getOrCreatePackageFragment(fqName)
    // When subPackages() returns null, an empty list is returned; nameFilter is not consulted
    // here.
    return packageFragment.subPackages() ?: emptyList()
  }

  @Deprecated("Deprecated in Java")
  override fun getPackageFragments(fqName: FqName): List<NorroTroPackageFragment> {
    return listOfNotNull(getOrCreatePackageFragment(fqName))
  }

  override fun isEmpty(fqName: FqName): Boolean {
    // The package is looked up, but a package is never reported as empty.
    context.components.finder.findPackage(fqName)
    return false
  }

  private fun getOrCreatePackageFragment(fqName: FqName): NorroTroPackageFragment {
    val jPackage = context.components.finder.findPackage(fqName)
    // The finder is queried on every call, even when the cache already holds a fragment for this
    // name; the looked-up package is used only when a new fragment is created.
    return packageFragmentCache(fqName) { NorroTroPackageFragment(context, jPackage) }
  }

  override fun toString(): String = "NorroTroPackageFragmentProvider of module ${context.components.module}"
}
