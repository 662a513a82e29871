package app.rewards.quantitystepper

import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailActionRef
import components.LabelComponent
import ui.strings.LocaleStrings
import app.resources4.StringIds
import corrections.routes.IncreaseQuantityAction
import theme.AppTheme
import theme.ThemePalette
import typography.TypographyLocals
import app.style.wego.WeGoTextStyles
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.materializerOf

// Row with the title followed by the quantity stepper.
fun TitledQuantityStepper(
	title: androidx.compose.runtime.internal.ComposableLambdaImpl,
	modifier: Modifier?,
	quantity: Int,
	formatter: Function1<Int, String>?,
	onSubtractClicked: RewardDetailActionRef,
	onAddClicked: IncreaseQuantityAction,
	composer: Composer,
	changed: Int
) {
	val composer2 = composer.startRestartGroup(854116493)
	var changed1: Int
	// Each 3-bit slot of changed describes one parameter; an empty slot means the caller gave no
	// stability info, so it is compared here.
	if (changed and 0xe == 0) {
		changed1 = (if (composer2.changedInstance(title)) 4 else 2) or changed
	} else {
		changed1 = changed
	}
	// The slots for the fixed bounds 1 and 100 are filled from constants, not from parameters.
	if (changed and 0x70 == 0) {
		changed1 = changed1 or (if (composer2.changed(1)) 32 else 16)
	}
	if (changed and 0x380 == 0) {
		changed1 = changed1 or (if (composer2.changed(100)) 256 else 128)
	}
	if (changed and 0x1c00 == 0) {
		changed1 = changed1 or (if (composer2.changed(modifier)) 2048 else 1024)
	}
	if (changed and 0xe000 == 0) {
		changed1 = changed1 or (if (composer2.changed(quantity)) 16384 else 8192)
	}
	// The formatter slot is always marked as uncertain, so the formatter default below decides it.
	if (changed and 0x70000 == 0) {
		changed1 = changed1 or 65536
	}
	if (changed and 0x380000 == 0) {
		changed1 = changed1 or (if (composer2.changedInstance(onSubtractClicked)) 1048576 else 524288)
	}
	if (changed and 0x1c00000 == 0) {
		changed1 = changed1 or (if (composer2.changedInstance(onAddClicked)) 8388608 else 4194304)
	}
	val formatter2: Function1<Int, String>?
	if (changed1 and 0x16db6db == 4793490 && composer2.skipping) {
		composer2.skipToGroupEnd()
		formatter2 = formatter
	} else {
		composer2.startDefaults()
		val changed2: Int
		// On recomposition with defaults already applied, the passed formatter is kept instead of
		// rebuilding the default.
		if (changed and 1 != 0 && !composer2.defaultsInvalid) {
			composer2.skipToGroupEnd()
			changed2 = changed1 and 0x70000.inv()
			formatter2 = formatter
		} else {
			// The default formatter is remembered per quantity
			composer2.startReplaceableGroup(1157296644)
			val quantityChanged = composer2.changed(quantity)
			var value2 = composer2.rememberedValue()
			// A new QuantityFormatter is stored only when quantity changed or nothing was
			// remembered yet.
			if (quantityChanged || value2 === Composer.Companion.Empty) {
				value2 = QuantityFormatter(quantity)
				composer2.updateRememberedValue(value2)
			}
			composer2.X(false)
			formatter2 = value2 as Function1<Int, String>
			// The formatter slot is cleared because the value may now come from the remembered
			// default.
			changed2 = changed1 and 0x70000.inv()
		}
		composer2.endDefaults()
		val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.g
		val verticalAlignment = androidx.compose.ui.Alignment.Companion.k
		composer2.startReplaceableGroup(693286680)
		val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2)
		composer2.startReplaceableGroup(-1323940314)
		val compositeKeyHash = composer2.compoundKeyHash
		val localMap = composer2.currentCompositionLocalMap
		val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
		val skippableContent = materializerOf(modifier)
		// The row layout needs the expected applier; any other applier fails here.
		if (composer2.applier !is androidx.compose.runtime.Applier) {
			invalidApplier()
			throw NullPointerException()
		}
		composer2.startReusableNode()
		// While inserting, the layout node is created; otherwise the existing one is reused.
		if (composer2.inserting) {
			composer2.createNode(constructor)
		} else {
			composer2.useNode()
		}
		Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composer2)
		Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composer2)
		val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
		// The composite key hash is written only on insertion or when it differs from the stored
		// one.
		if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
			a1.c_2.c(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
		}
		a1.d_2.f(0, skippableContent, SkippableUpdater(composer2), composer2, 2058660585)
		// The title receives its slot shifted into the second parameter position.
		title.z(g1.f2_2.a, composer2, changed2 shl 3 and 0x70 or 6)
		// Shifting by 3 drops the title slot so the remaining slots line up with QuantityStepper's
		// parameters.
		QuantityStepper(null, quantity, formatter2, onSubtractClicked, onAddClicked, composer2, changed2 shr 3 and 0x3ffc7e)
		a1.e_2.b(composer2, false, true, false, false)
	}
	// The restart lambda keeps the original changed flags, not the ones computed here.
	val endRestartGroup = composer2.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.d = TitledQuantityStepperContent(title, modifier, quantity, formatter2, onSubtractClicked, onAddClicked, changed)
	}
}

// Bordered icon button showing the given icon with its content description.
fun LabeledIconButton(
	icon: u2.d_2?,
	contentDescription: String?,
	onClick: Function0<Unit>?,
	composer: Composer,
	changed: Int
) {
	val composer2 = composer.startRestartGroup(-1320436414)
	var changed1: Int
	if (changed and 0xe == 0) {
		changed1 = (if (composer2.changed(icon)) 4 else 2) or changed
	} else {
		changed1 = changed
	}
	if (changed and 0x70 == 0) {
		changed1 = changed1 or (if (composer2.changed(contentDescription)) 32 else 16)
	}
	if (changed and 0x380 == 0) {
		changed1 = changed1 or (if (composer2.changedInstance(onClick)) 256 else 128)
	}
	// Skip only when icon, description and onClick all report unchanged.
	if (changed1 and 0x2db == 146 && composer2.skipping) {
		composer2.skipToGroupEnd()
	} else {
		val defaultModifier = Modifier.Companion
		AppTheme.colors(composer2).palette
		val borderStroke = c1.s_2.a(ThemePalette.border, 1)
		val shape = CircleShape
		val borderBrush = borderStroke.b
		val bordered = c1.k_2.b(defaultModifier, borderStroke.a, borderBrush, shape)
		AppTheme.colors(composer2).palette
		val contentChanged = changed1
		val iconContent: Function2<Composer, Int, Unit> = { composer3, changed3 ->
			if (changed3 and 0xb == 2 && composer3.skipping) {
				composer3.skipToGroupEnd()
			} else {
				AppTheme.colors(composer3).palette
				val tint = ThemePalette.iconTint
				// Only the icon and description slots (0x7e) are forwarded to the icon.
				r1.f4_2.b(icon, contentDescription, null, tint, composer3, contentChanged and 0x7e, 4)
			}
		}
		r1.e4_2.a(
			onClick,
			bordered.background(ThemePalette.background, shape),
			false,
			null,
			composableLambda(composer2, -1853724634, iconContent),
			composer2,
			changed1 shr 6 and 0xe or 0x6000,
			12
		)
	}
	val endRestartGroup = composer2.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.d = { composer3: Composer, _: Int ->
			LabeledIconButton(icon, contentDescription, onClick, composer3, updateChangedFlags(changed or 1))
		}
	}
}

// Row with subtract and add buttons around the formatted quantity, kept within 1..100.
fun QuantityStepper(
	modifier: Modifier?,
	quantity: Int,
	formatter: Function1<Int, String>?,
	onSubtractClicked: RewardDetailActionRef,
	onAddClicked: IncreaseQuantityAction,
	composer: Composer,
	changed: Int
) {
	val composer2 = composer.startRestartGroup(385597225)
	var changed1: Int
	if (changed and 0xe == 0) {
		changed1 = (if (composer2.changed(1)) 4 else 2) or changed
	} else {
		changed1 = changed
	}
	// 0x180 marks the formatter default slot as static.
	var changed2 = (if (changed and 0x70 == 0) changed1 or (if (composer2.changed(100)) 32 else 16) else changed1) or 0x180
	if (changed and 0x1c00 == 0) {
		changed2 = changed2 or (if (composer2.changed(quantity)) 2048 else 1024)
	}
	if (changed and 0xe000 == 0) {
		changed2 = changed2 or (if (composer2.changedInstance(formatter)) 16384 else 8192)
	}
	if (changed and 0x70000 == 0) {
		changed2 = changed2 or (if (composer2.changedInstance(onSubtractClicked)) 131072 else 65536)
	}
	if (changed and 0x380000 == 0) {
		changed2 = changed2 or (if (composer2.changedInstance(onAddClicked)) 1048576 else 524288)
	}
	val modifier2: Modifier?
	if (changed2 and 0x2db6db == 599186 && composer2.skipping) {
		composer2.skipToGroupEnd()
		modifier2 = modifier
	} else {
		composer2.startDefaults()
		val empty = Composer.Companion.Empty
		val defaultModifier = Modifier.Companion
		// On recomposition the passed modifier is kept; otherwise the default Modifier is used.
		if (changed and 1 != 0 && !composer2.defaultsInvalid) {
			composer2.skipToGroupEnd()
			modifier2 = modifier
		} else {
			modifier2 = defaultModifier
		}
		composer2.endDefaults()
		// The row is given a width of 148 before the child buttons are laid out.
		val sizedModifier = androidx.compose.foundation.layout.i_2.b(modifier2, 148, 0.0f, 2)
		val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.g
		val verticalAlignment = androidx.compose.ui.Alignment.Companion.k
		composer2.startReplaceableGroup(693286680)
		val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2)
		composer2.startReplaceableGroup(-1323940314)
		val compositeKeyHash = composer2.compoundKeyHash
		val localMap = composer2.currentCompositionLocalMap
		val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
		val skippableContent = materializerOf(sizedModifier)
		if (composer2.applier !is androidx.compose.runtime.Applier) {
			invalidApplier()
			throw NullPointerException()
		}
		composer2.startReusableNode()
		if (composer2.inserting) {
			composer2.createNode(constructor)
		} else {
			composer2.useNode()
		}
		Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composer2)
		Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composer2)
		val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
		if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
			a1.c_2.c(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
		}
		a1.d_2.f(0, skippableContent, SkippableUpdater(composer2), composer2, 2058660585)
		// The icon is built once and cached
		var removeIcon = t1.f_2.a
		// The subtract icon is built on first use and stored statically for later calls.
		if (removeIcon == null) {
			val imageVectorBuilder2 = u2.d_2.a_2("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val groupParams2 = u2.l_2.a
			val solidColor2 = q2.x1_2(androidx.compose.ui.graphics.Color.c)
			val pathNodes2 = ArrayList<u2.g_2>(32)
			pathNodes2.add(u2.g_2.f_2(19.0f, 13.0f))
			pathNodes2.add(u2.g_2.d_2(5.0f))
			pathNodes2.add(u2.g_2.r_2(-2.0f))
			pathNodes2.add(u2.g_2.l_2(14.0f))
			pathNodes2.add(u2.g_2.r_2(2.0f))
			pathNodes2.add(u2.g_2.b_2.c)
			u2.d_2.a_2.a(imageVectorBuilder2, pathNodes2, solidColor2)
			removeIcon = imageVectorBuilder2.b()
			t1.f_2.a = removeIcon
		}
		val strResToString2 = LocaleStrings.stringResource(StringIds.subtract)
		composer2.startReplaceableGroup(1618982084)
		val quantityChanged = composer2.changed(quantity)
		// The subtract action is rebuilt when the minimum, quantity or callback changes.
		val subtractChanged = composer2.changed(1) or quantityChanged or composer2.changed(onSubtractClicked)
		var value22 = composer2.rememberedValue()
		if (subtractChanged || value22 === empty) {
			value22 = SubtractAction(quantity, onSubtractClicked)
			composer2.updateRememberedValue(value22)
		}
		composer2.X(false)
		// The subtract button always shows, even at the minimum; SubtractAction ignores clicks
		// there.
		LabeledIconButton(removeIcon, strResToString2, value22 as Function0<Unit>, composer2, 0)
		LabelComponent(
			formatter!!.invoke(quantity),
			androidx.compose.foundation.layout.g_2.h(defaultModifier, 4, 0.0f, 2),
			0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
			(composer2.consume(TypographyLocals.localTypography) as WeGoTextStyles).styles.label,
			composer2, 48, 0, 65532
		)
		// The icon is built once and cached
		var addIcon = t1.b_2.a
		// The add icon is built on first use and stored statically for later calls.
		if (addIcon == null) {
			val imageVectorBuilder = u2.d_2.a_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val groupParams = u2.l_2.a
			val solidColor = q2.x1_2(androidx.compose.ui.graphics.Color.c)
			val pathBuilder = u2.e_2()
			pathBuilder.g(19.0f, 13.0f)
			pathBuilder.d(-6.0f)
			pathBuilder.j(6.0f)
			pathBuilder.d(-2.0f)
			pathBuilder.j(-6.0f)
			pathBuilder.c(5.0f)
			pathBuilder.j(-2.0f)
			pathBuilder.d(6.0f)
			pathBuilder.i(5.0f)
			pathBuilder.d(2.0f)
			pathBuilder.j(6.0f)
			pathBuilder.d(6.0f)
			pathBuilder.j(2.0f)
			pathBuilder.a()
			u2.d_2.a_2.a(imageVectorBuilder, pathBuilder.a, solidColor)
			addIcon = imageVectorBuilder.b()
			t1.b_2.a = addIcon
		}
		val strResToString = LocaleStrings.stringResource(StringIds.add)
		composer2.startReplaceableGroup(1618982084)
		// The add action is rebuilt when quantity, the maximum or callback changes.
		val addChanged = composer2.changed(quantity) or composer2.changed(100) or composer2.changed(onAddClicked)
		var value1 = composer2.rememberedValue()
		if (addChanged || value1 === empty) {
			value1 = AddAction(quantity, onAddClicked)
			composer2.updateRememberedValue(value1)
		}
		composer2.X(false)
		LabeledIconButton(addIcon, strResToString, value1 as Function0<Unit>, composer2, 0)
		a1.e_2.b(composer2, false, true, false, false)
	}
	val endRestartGroup = composer2.endRestartGroup()
	if (endRestartGroup != null) {
		// The resolved modifier is passed, so a restart keeps the default chosen here.
		endRestartGroup.d = QuantityStepperWrapper(modifier2, quantity, formatter, onSubtractClicked, onAddClicked, changed)
	}
}
