/*
 * A no-argument function object with two behaviours chosen by label. Label 0 reads a State that
 * holds a function and returns that function's result as an InvalidWordDataSource. Any other label
 * treats captured as a deserialized type alias and builds a TypeAliasConstructor for each
 * constructor of the alias's class. Each constructor's signature is substituted against the
 * alias's expanded type. Constructors whose substitution or value parameters come back null are
 * dropped, so the list can be shorter than the class's constructor list.
 */
package app.ui4

import annotations.Annotations
import deserialized.DeserializedTypeAlias
import descriptors.Modality
import impl.FunctionDescriptorBase
import impl.ReceiverParameter
import impl.TypeAliasConstructor
import impl.TypeAliasDescriptorBase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import names.ContextReceiverNames
import receivers.ContextClassReceiver
import receivers.ImplicitContextReceiver
import resolve.DescriptorFactory
import runtime.State
import types.FlexibleTypes
import types.TypeAbbreviations
import types.TypeSubstitutor
import types.Variance

class SupplierLambda0(
    val captured: Any?,
    val label: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (this.label) {
            0 -> {
                val callbackState = this.captured as State<Function0<*>>
                // The state is read at call time, so each call uses whichever function is stored
                // then. A result of another type throws ClassCastException.
                return (callbackState.value as Function0<*>).invoke() as InvalidWordDataSource?
            }

            else -> {
                // Constructors of the aliased class, seen through the type alias
                val typeAlias = this.captured as TypeAliasDescriptorBase
                // Any descriptor other than DeserializedTypeAlias makes this cast throw.
                val deserialized = typeAlias as DeserializedTypeAlias
                val classDescriptor = deserialized.classDescriptor
                // An alias with no class descriptor has no constructors to expose, so the result
                // is empty.
                if (classDescriptor == null) {
                    return emptyList<Any?>()
                }
                val result = ArrayList<TypeAliasConstructor>()
                for (constructor in classDescriptor.constructors) {
                    val storageManager = typeAlias.storageManager
                    // The substitutor is built from the alias's expanded type, again once per
                    // constructor, and only while the class descriptor is present.
                    val substitutor =
                        if (deserialized.classDescriptor == null) null
                        else TypeSubstitutor.create(deserialized.expandedType)
                    var aliasConstructor: TypeAliasConstructor? = null
                    if (substitutor != null) {
                        // A constructor whose substitution yields null produces no alias
                        // constructor.
                        val substituted = constructor.substitute(substitutor)
                        if (substituted != null) {
                            // The new constructor is owned by the alias and carries the alias's
                            // source, but it keeps the original constructor's annotations and
                            // kind.
                            val created = TypeAliasConstructor(
                                storageManager,
                                typeAlias,
                                substituted,
                                null,
                                constructor.annotations,
                                constructor.kind,
                                typeAlias.source
                            )
                            // Value parameters are rewritten through the same substitutor; a null
                            // result drops this constructor.
                            val valueParameters = FunctionDescriptorBase.substitutedValueParameters(
                                created,
                                constructor.valueParameters,
                                substitutor,
                                false,
                                false,
                                null
                            )
                            if (valueParameters != null) {
                                // The lower bound of the substituted return type is taken and then
                                // tagged with the alias's default type as its abbreviation.
                                val returnType = FlexibleTypes.lowerBound(substituted.returnType.unwrap())
                                val defaultType = deserialized.defaultType
                                val aliasedReturnType = TypeAbbreviations.withAbbreviation(returnType, defaultType)
                                val dispatchReceiver = constructor.dispatchReceiverParameter
                                val emptyAnnotations = Annotations.EMPTY
                                // A dispatch receiver is recreated with its type substituted and
                                // empty annotations; without one, the receiver stays null.
                                val receiverParameter = if (dispatchReceiver != null) {
                                    DescriptorFactory.receiverParameterFor(
                                        created,
                                        substitutor.substitute(dispatchReceiver.type, Variance.INVARIANT),
                                        emptyAnnotations
                                    )
                                } else {
                                    null
                                }
                                val owner = deserialized.classDescriptor
                                val contextReceivers = if (owner != null) {
                                    // Each context receiver is named from its position. One whose
                                    // type fails to substitute becomes a null entry, and a value
                                    // that is not an ImplicitContextReceiver throws.
                                    constructor.contextReceiverParameters.mapIndexed { index, contextReceiver ->
                                        val receiverType =
                                            substitutor.substitute(contextReceiver.type, Variance.INVARIANT)
                                        val labelName =
                                            (contextReceiver.value as ImplicitContextReceiver).labelName
                                        if (receiverType == null) {
                                            null
                                        } else {
                                            ReceiverParameter(
                                                owner,
                                                ContextClassReceiver(owner, receiverType, labelName),
                                                emptyAnnotations,
                                                ContextReceiverNames.forIndex(index)
                                            )
                                        }
                                    }
                                } else {
                                    emptyList()
                                }
                                // Initialized with the alias's declared type parameters and
                                // visibility, FINAL modality, and the substituted receivers,
                                // parameters and return type.
                                created.initialize(
                                    receiverParameter,
                                    null,
                                    contextReceivers,
                                    typeAlias.declaredTypeParameters,
                                    valueParameters,
                                    aliasedReturnType,
                                    Modality.FINAL,
                                    typeAlias.visibility
                                )
                                aliasConstructor = created
                            }
                        }
                    }
                    if (aliasConstructor != null) {
                        result.add(aliasConstructor)
                    }
                }
                return result
            }
        }
    }
}
