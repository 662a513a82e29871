/*
 * Holds the shared services that Java resolution contexts reach through their components, such as
 * the storage manager for memoized annotation resolution and the qualifier resolver for default
 * qualifiers. createChildContext and withAdditionalAnnotations pass the same instance from parent
 * to child, so every context built that way shares these services.
 */
package norrotro

import builtins.ReflectionTypes
import checker.KotlinTypeChecker
import descriptors.ModuleDescriptor
import descriptors.SupertypeLoopChecker
import deserialization.ErrorReporter
import enhancement.SignatureEnhancement
import javacomponents.JavaPropertyInitializerEvaluator
import javacomponents.JavaResolverCache
import javacomponents.SignaturePropagator
import javaload.AnnotationTypeQualifierResolver
import javaload.JavaClassFinder
import javaload.JavaClassesTracker
import javaload.JavaTypeEnhancementState
import javasource.SourceElementFactory
import kotlinclass.DeserializedDescriptorResolver
import kotlinclass.JavaModuleResolver
import kotlinclass.KotlinClassFinder
import kotlinclass.PackagePartProvider
import lookup.LookupTracker
import sam.SamConversionResolver
import storage.StorageManager
import synthetic.SyntheticPartsProvider

/**
 * Parameters marked val become properties directly, and the others are copied into the explicit
 * properties below, so both kinds are read the same way. Positional callers must follow this
 * parameter order.
 */
class ResolverComponents(
    val storageManager: StorageManager,
    val finder: JavaClassFinder,
    val kotlinClassFinder: KotlinClassFinder,
    val deserializedDescriptorResolver: DeserializedDescriptorResolver,
    val signaturePropagator: SignaturePropagator,
    val errorReporter: ErrorReporter,
    javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    samConversionResolver: SamConversionResolver,
    sourceElementFactory: SourceElementFactory,
    moduleClassResolver: ModuleClassResolver,
    packagePartProvider: PackagePartProvider,
    supertypeLoopChecker: SupertypeLoopChecker,
    lookupTracker: LookupTracker,
    val module: ModuleDescriptor,
    val reflectionTypes: ReflectionTypes,
    val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    signatureEnhancement: SignatureEnhancement,
    javaClassesTracker: JavaClassesTracker,
    settings: JavaResolverSettings,
    kotlinTypeChecker: KotlinTypeChecker,
    javaTypeEnhancementState: JavaTypeEnhancementState,
    javaModuleResolver: JavaModuleResolver,
) {
    /**
     * Fixed to the empty cache rather than taken from the constructor, so callers cannot supply
     * their own.
     */
    val javaResolverCache: JavaResolverCache = JavaResolverCache.EMPTY

    /**
     * Each explicit property only republishes its same-named constructor parameter, so a new
     * component needs both a parameter and a line like this.
     */
    val javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator = javaPropertyInitializerEvaluator
    val samConversionResolver: SamConversionResolver = samConversionResolver
    val sourceElementFactory: SourceElementFactory =  sourceElementFactory
    val moduleClassResolver: ModuleClassResolver = moduleClassResolver
    val packagePartProvider: PackagePartProvider = packagePartProvider
    val supertypeLoopChecker: SupertypeLoopChecker = supertypeLoopChecker
    val lookupTracker: LookupTracker = lookupTracker
    val signatureEnhancement: SignatureEnhancement = signatureEnhancement
    val javaClassesTracker: JavaClassesTracker = javaClassesTracker
    val settings: JavaResolverSettings = settings
    val kotlinTypeChecker: KotlinTypeChecker = kotlinTypeChecker
    val javaTypeEnhancementState: JavaTypeEnhancementState = javaTypeEnhancementState
    val javaModuleResolver: JavaModuleResolver = javaModuleResolver
    /**
     * Like javaResolverCache, always the empty provider.
     */
    val syntheticPartsProvider: SyntheticPartsProvider = SyntheticPartsProvider.EMPTY
}
