/*
 * Renders the onboarding demographics step in Compose. OnboardingDemographicsScreen watches the
 * view model's user state and shows a loading screen until that state holds user data. It then
 * takes the first name, gender, a birthday string and a region from the user and passes them to
 * OnboardingDemographicsContent. That function builds the birthday, gender and region input
 * states, wraps them in a saveable DemographicsFormState, reacts to the form's submit result, and
 * lays out the screen with a form body and a next button. Each function registers a restart lambda
 * that calls it again with its original arguments.
 */
package com.lanlevan.lanlevan.onboarding.views.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b0.e1_2;

import birthday.BirthdayDate;
import birthday.BirthdayFormatter;

import buttons.PrimaryButtonKt;

import c1.s0_2;

import com.eldatra.user.data.api.models.User;
import common.ErrorEvent;
import common.UiHelper;

import components.AppPickerFieldKt;
import components.AppTextFieldKt;

import dateinput.BirthdayVisualTransformation;
import dateinput.NumberRanges;

import demographics.DemographicsViewModel;

import demographicsform.DemographicsFormState;
import demographicsform.FormStateFactory;
import demographicsform.FormStateRestore;
import demographicsform.FormStateSave;

import dialogs.ConfirmationDialogKt;
import dialogs.InfoDialogKt;

import effects.LifecycleEffectKt;

import forms.InputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import inputs.InputStates;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Objects;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.Modifier.Companion;

import keyboard.KeyboardActionsFactory;

import kotlin.Unit;

import loading.LoadingScreenKt;

import regions.Region;

import resources.StringResources;

import result.ResultState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import textinput.TextFieldValue;

import androidx.compose.ui.Modifier;

import util.StringChecks;
import util.TestTags;

import w0.t_2;

/**
 * Onboarding step that collects the user's birthday, gender and state.
 */
public final class OnboardingDemographicsScreenKt {
    public static final void OnboardingDemographicsScreen(final DemographicsViewModel viewModel,
                                                          final Function0<Unit> onDemographicsFinished,
                                                          Composer composer, final int $dirty) {
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onDemographicsFinished, "onDemographicsFinished");
        final Composer $this$disposableComposition;
        $this$disposableComposition = composer.s(791387546);
        Companion bVar = ComposeView.a_6;
        // The view event is tracked on every ON_START, so the screen is counted again each time
        // its lifecycle restarts, not only on first display.
        LifecycleEffectKt.LifecycleEffect(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                DemographicsViewModel target = viewModel;
                Objects.requireNonNull(target);
                if (event == Lifecycle.Event.ON_START) {
                    DemographicsViewModel.trackEvent(target, "onboarding_demographics_viewed");
                }
            }
        }, $this$disposableComposition, 0, 1);
        // Read on each composition; any state other than Success.Data, failures included, keeps
        // the loading screen showing.
        final ResultState demographicsModel =
                (ResultState) s1.d_2.d(viewModel.userState, $this$disposableComposition).getValue();

        if (demographicsModel instanceof ResultState.Success.Data) {
            $this$disposableComposition.e(1659272497);

            final User user = (User) ((ResultState.Success.Data) demographicsModel).data;

            final String firstName = user.firstName;
            final User.Gender gender = user.gender;

            // A null birthday, or any exception from U with the MMddyyyy pattern, leaves birthday
            // null, and the content then starts the birthday field empty.
            final org.joda.time.LocalDate birthdayDate = user.birthday;
            String birthday;
            if (birthdayDate != null) {
                try {
                    birthday = birthdayDate.U("MMddyyyy");
                } catch (Exception e) {
                    birthday = null;
                }
            } else {
                birthday = null;
            }

            // A null state code skips the regionLookup call and passes a null region.
            String stateCode = user.state;
            OnboardingDemographicsContent(viewModel, firstName, birthday, gender,
                    stateCode != null ? (Region) viewModel.regionLookup.find(stateCode).b : null,
                    onDemographicsFinished, $this$disposableComposition, 0x70000 & $dirty << 12 | 0x8008);
            $this$disposableComposition.M();
        } else {
            $this$disposableComposition.e(1659272869);
            LoadingScreenKt.LoadingScreen(null, $this$disposableComposition, 0, 1);
            $this$disposableComposition.M();
        }

        bVar = ComposeView.a_6;
        ScopeUpdateScope endRestartGroup = $this$disposableComposition.z();

        // When z() returns a restart scope, it gets a lambda that reruns this function with the
        // same view model and callback and with bit 1 set in $dirty.
        if (endRestartGroup != null) {
            final class DemographicsScreenRecomposer extends Lambda implements Function2 {
                @Override
                public final Object C0(final Object p1, final Object p2) {
                    final Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    OnboardingDemographicsScreenKt.OnboardingDemographicsScreen(viewModel,
                            onDemographicsFinished, restartComposer, $dirty | 1);
                    return Unit.a;
                }

                DemographicsScreenRecomposer() {
                    super(2);
                }
            }
            endRestartGroup.a(new DemographicsScreenRecomposer());
        }
    }

    public static final void OnboardingDemographicsContent(final DemographicsViewModel viewModel,
                                                           final String firstName,
                                                           final String birthday,
                                                           final User.Gender gender,
                                                           final Region region,
                                                           final Function0<Unit> onDemographicsFinished,
                                                           Composer composer, final int $dirty) {
        final Composer $this$disposableComposition;
        $this$disposableComposition = composer.s(466447939);
        Companion bVar = ComposeView.a_6;

        // The context is kept so the form body can show the progress indicator; density is passed
        // to the IME action and to the picker click handlers.
        final Context context = (Context) $this$disposableComposition.w(AndroidCompositionLocals_androidKt.getLocalContext());

        final z1.h_2 density = (z1.h_2) $this$disposableComposition.w(CompositionLocalsKt.getLocalDensity());

        // formattedBirthday is the view model's birthdayDate rendered by birthdayFormatter, and
        // stays null while birthdayDate is null; it becomes the birthday field's supporting text.
        final BirthdayDate birthdayIsoDate = (BirthdayDate) s1.d_2.d(viewModel.birthdayDate,
                $this$disposableComposition).getValue();
        final String formattedBirthday = birthdayIsoDate != null
                ? viewModel.birthdayFormatter.format(birthdayIsoDate) : null;

        // Bound to the view model's isValidBirthdayInput: input is accepted only while it has at
        // most 8 characters, all digits, so 0415 passes while 04/15 and 041519901 are rejected.
        final class BirthdayInputValidator extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(final Object p1) {
                final String p2 = (String) p1;
                Intrinsics.h(p2, "p0");
                Objects.requireNonNull((DemographicsViewModel) receiver);
                return p2.length() <= 8 && StringChecks.isDigitsOnly(p2);
            }

            BirthdayInputValidator(Object target) {
                super(1, target, DemographicsViewModel.class, "isValidBirthdayInput",
                        "isValidBirthdayInput(Ljava/lang/String;)Z", 0);
            }
        }

        // Bound to the view model's autoCorrectBirthday; it works on the field's raw text and
        // returns TextFieldValue.a of the original value and the possibly changed text.
        final class BirthdayAutoCorrector extends FunctionReferenceImpl implements Function1 {
            // Clamps month and day of a complete MMDDYYYY input to valid calendar values.
            @Override
            public final Object invoke(final Object p1) {
                TextFieldValue textFieldValue = (TextFieldValue) p1;
                Intrinsics.h(textFieldValue, "p0");
                final DemographicsViewModel target = (DemographicsViewModel) this.receiver;
                Objects.requireNonNull(target);

                final BirthdayFormatter formatter = target.birthdayFormatter;
                String str = textFieldValue.a_6.w;

                Objects.requireNonNull(formatter);
                Intrinsics.h(str, "date");
                // Only a full eight-character input that also passes the m_2.t check is corrected;
                // shorter input passes through untouched.
                if (str.length() == 8 && bf0.m_2.t(str) != null) {
                    try {
                        String substring = str.substring(0, 2);
                        Intrinsics.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int n = Integer.parseInt(substring);
                        String substring2 = str.substring(2, 4);
                        Intrinsics.g(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int n2 = Integer.parseInt(substring2);
                        String substring3 = str.substring(4, 8);
                        Intrinsics.g(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int n3 = Integer.parseInt(substring3);

                        // Example: 13312023 clamps month 13 to 12 and keeps day 31, giving
                        // 12312023; 00052023 becomes 01052023.
                        int month = NumberRanges.clamp(n, 1, 12);
                        // GregorianCalendar months are zero-based, hence month - 1, and field 5 is
                        // DAY_OF_MONTH, so 02302024 becomes 02292024 in the leap year 2024, and
                        // 02302023 becomes 02282023.
                        int day = NumberRanges.clamp(n2, 1,
                                new GregorianCalendar(n3, month - 1, 1).getActualMaximum(5));

                        // Zero padding restores the fixed MMDDYYYY width, so the corrected text is
                        // again 8 characters long.
                        String formatted = String.format("%02d%02d%04d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(month), Integer.valueOf(day),
                                        Integer.valueOf(n3)}, 3));
                        Intrinsics.g(formatted, "format(format, *args)");
                        str = formatted;
                    } catch (Exception e) {
                        formatter.eventBus.post(new ErrorEvent(e, null));
                    }
                }
                return TextFieldValue.a(textFieldValue, str);
            }

            BirthdayAutoCorrector(Object target) {
                super(1, target, DemographicsViewModel.class, "autoCorrectBirthday",
                        "autoCorrectBirthday(Landroidx/compose/ui/text/input/TextFieldValue;)Landroidx/compose/ui/text/input/TextFieldValue;",
                        0);
            }
        }

        // The birthday field starts from the MMddyyyy string, or empty when there is none, and
        // uses the two bound functions above; the gender and region fields are created with no
        // initial value or callbacks.
        final InputState birthdayInput = InputStates.rememberInputState(
                new TextFieldValue(birthday == null ? "" : birthday, 0L, 6),
                new BirthdayInputValidator(viewModel), null, new BirthdayAutoCorrector(viewModel), null,
                $this$disposableComposition, 42);
        final InputState genderInput = InputStates.rememberInputState(null, null, null, null, null,
                $this$disposableComposition, 63);
        final InputState regionInput = InputStates.rememberInputState(null, null, null, null, null,
                $this$disposableComposition, 63);

        Intrinsics.h(birthdayInput, "birthdayInput");
        Intrinsics.h(genderInput, "genderInput");
        Intrinsics.h(regionInput, "regionInput");
        Intrinsics.h(onDemographicsFinished, "onDemographicsFinished");
        $this$disposableComposition.e(-773747950);

        UiHelper uiHelper = UiHelper.INSTANCE;
        final FormStateSave stateManager = FormStateSave.INSTANCE;
        // The saver pairs FormStateSave with a FormStateRestore that holds the same three inputs,
        // view model and callback that FormStateFactory receives; the factory also gets both flags
        // as false and the user's gender and region.
        t1.n_2 saver = t1.a_2.a(stateManager, new FormStateRestore(birthdayInput, genderInput, regionInput,
                viewModel, onDemographicsFinished));
        final DemographicsFormState stateSlice = (DemographicsFormState) p40.x_2.b(new Object[0], saver,
                new FormStateFactory(false, false, gender, region, birthdayInput, genderInput, regionInput,
                        viewModel, onDemographicsFinished),
                $this$disposableComposition, 4);
        $this$disposableComposition.M();

        // While the form holds a gender, its display-name resource is resolved and written into
        // the gender input on every composition, so the picker text follows the selected gender.
        final User.Gender value = stateSlice.getGender();
        Number number;
        if (value != null) {
            number = value.getDisplayNameRes();
        } else {
            number = null;
        }
        $this$disposableComposition.e(285533320);
        if (number != null) {
            int intValue = number.intValue();
            stateSlice.genderInput.setValue(new TextFieldValue(
                    StringResources.stringResource(intValue, $this$disposableComposition), 0L, 6));
        }
        $this$disposableComposition.M();

        // In the same way, the selected region's toString becomes the region input's text.
        final Region value1 = stateSlice.getRegion();
        if (value1 != null) {
            String it = value1.toString();
            if (it != null) {
                stateSlice.regionInput.setValue(new TextFieldValue(it, 0L, 6));
            }
        }

        // Success is replaced by Idle before onFinished runs, so a later composition that reads
        // the result again does not call onFinished a second time. Known failures and other
        // failures both show the form's error state.
        final ResultState loaderState = (ResultState) stateSlice.submitResult.liveData.getValue();
        if (loaderState instanceof ResultState.Success) {
            stateSlice.submitResult.post(new ResultState.Idle<>());
            stateSlice.onFinished.invoke();
        } else if (loaderState instanceof ResultState.Failure.Known) {
            UiHelper.showError(stateSlice.errorState);
        } else if (loaderState instanceof ResultState.Failure) {
            UiHelper.showError(stateSlice.errorState);
        }

        String welcomeWithName = StringResources.stringResource(
                com.lanlevan.lanlevan.hop.R.string.welcome_with_name, $this$disposableComposition);

        // Form body for DemographicScreen: the birthday text field, gender and region pickers, two
        // dialogs gated by the form's show flags, and a progress indicator driven by submitState.
        final class FormContent extends Lambda implements Function3 {
            @Override
            public final Object S(Object p1, Object p2, Object p3) {
                t_2 $this$DemographicScreen = (t_2) p1;
                Composer contentComposer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.h($this$DemographicScreen, "$this$DemographicScreen");
                if ((changed & 0x51) == 16 && contentComposer.v()) {
                    contentComposer.C();
                } else {
                    Companion traceState = ComposeView.a_6;
                    TextFieldValue birthdayValue = stateSlice.birthdayInput.getValue();
                    BirthdayVisualTransformation visualTransformation = new BirthdayVisualTransformation();
                    c1.t0_2 keyboardOptions = new c1.t0_2(0, 8, 6, 3);
                    s0_2 keyboardActions = KeyboardActionsFactory.create(new BirthdayImeAction(stateSlice, density));
                    String supportingText = formattedBirthday;
                    // Supporting text is added only when the view model has a birthdayDate;
                    // otherwise null is passed and the field shows none.
                    r1.a_2 supportingContent = supportingText != null
                            ? androidx.appcompat.widget.o_2.d(contentComposer, 1097603791,
                            new FormattedBirthdayText(supportingText))
                            : null;
                    // Typed text goes through BirthdayValueChangeHandler, which holds both the
                    // view model and the form state.
                    BirthdayValueChangeHandler onValueChange = new BirthdayValueChangeHandler(viewModel, stateSlice);
                    OnboardingDemographicsScreenLambdas lambdas = OnboardingDemographicsScreenLambdas.INSTANCE;
                    r1.b_2 birthdayLabel = OnboardingDemographicsScreenLambdas.birthdayLabel;
                    s0_2.a_2 defaultActions = s0_2.g;
                    AppTextFieldKt.AppTextField(null, birthdayValue, onValueChange, (Function2) birthdayLabel,
                            (Function2) supportingContent, null, null, null, false, false, false, 0, null,
                            visualTransformation, null, null, keyboardOptions, keyboardActions, null, null, null,
                            null, null, null, null, contentComposer, 3072, 0, 0, 33349601);
                    // Both pickers display the text written into their inputs above; taps go to
                    // handlers that hold density and the form state.
                    AppPickerFieldKt.AppPickerField(null, stateSlice.genderInput.getValue(),
                            (Function2) OnboardingDemographicsScreenLambdas.genderLabel,
                            null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                            new GenderFieldClickHandler(density, stateSlice), contentComposer, 384, 0, 65529);
                    AppPickerFieldKt.AppPickerField(null, stateSlice.regionInput.getValue(),
                            (Function2) OnboardingDemographicsScreenLambdas.regionLabel,
                            null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                            new RegionFieldClickHandler(density, stateSlice), contentComposer, 384, 0, 65529);
                    contentComposer.e(-1263864302);
                    // Each dialog is composed only while its flag on the form state is true, and
                    // its confirm and dismiss handlers receive the form state.
                    if ((Boolean) stateSlice.showConfirmationDialog.getValue()) {
                        ConfirmationDialogKt.ConfirmationDialog(new ConfirmationDialogConfirm(stateSlice),
                                new ConfirmationDialogDismiss(stateSlice), contentComposer, 0);
                    }
                    contentComposer.M();
                    if ((Boolean) stateSlice.showInfoDialog.getValue()) {
                        InfoDialogKt.InfoDialog(null, new InfoDialogConfirm(stateSlice),
                                new InfoDialogDismiss(stateSlice), contentComposer, 0, 1);
                    }
                    // The progress indicator follows submitState on each composition: it is shown
                    // with the captured context while Loading and hidden in every other state.
                    if ((ResultState) viewModel.submitState.getValue() instanceof ResultState.Loading) {
                        UiHelper helper = UiHelper.INSTANCE;
                        UiHelper.showProgress(context);
                    } else {
                        UiHelper.INSTANCE.hideProgress();
                    }
                }
                return Unit.a;
            }

            FormContent() {
                super(3);
            }
        }

        // The next button is enabled only while isNextEnabled is true, and it carries the test tag
        // automation_demographics_next_cta.
        final class NextButtonContent extends Lambda implements Function2 {
            @Override
            public final Object C0(Object p1, Object p2) {
                Composer buttonComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && buttonComposer.v()) {
                    buttonComposer.C();
                } else {
                    Companion traceState = ComposeView.a_6;
                    Modifier modifier = TestTags.withTestTag(Modifier.Companion.w,
                            "automation_demographics_next_cta", false, 6);
                    boolean enabled = (Boolean) stateSlice.isNextEnabled.getValue();
                    OnboardingDemographicsScreenLambdas lambdas = OnboardingDemographicsScreenLambdas.INSTANCE;
                    PrimaryButtonKt.PrimaryButton(modifier, null, enabled, false,
                            (Function2) OnboardingDemographicsScreenLambdas.nextButtonText, null, null,
                            new NextButtonClickHandler(stateSlice), buttonComposer, 24576, 106);
                }
                return Unit.a;
            }

            NextButtonContent() {
                super(2);
            }
        }

        // The title is built from the welcome_with_name resource and the user's first name, and
        // the subtitle comes from social_signup_header1.
        DemographicScreenKt.DemographicScreen(null, true,
                e1_2.a(new Object[]{firstName}, 1, welcomeWithName, "format(this, *args)"),
                StringResources.stringResource(com.lanlevan.lanlevan.hop.R.string.social_signup_header1,
                        $this$disposableComposition),
                (Function2) androidx.appcompat.widget.o_2.d($this$disposableComposition, 322589957,
                        new NextButtonContent()),
                (Function3) androidx.appcompat.widget.o_2.d($this$disposableComposition, 418765524,
                        new FormContent()),
                $this$disposableComposition, 221232, 1);

        ScopeUpdateScope endRestartGroup = $this$disposableComposition.z();
        // Same restart pattern as the outer screen: the lambda reruns this function with every
        // captured argument and with bit 1 set in $dirty.
        if (endRestartGroup != null) {
            final class DemographicsFormRecomposer extends Lambda implements Function2 {
                @Override
                public final Object C0(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    OnboardingDemographicsScreenKt.OnboardingDemographicsContent(viewModel, firstName, birthday,
                            gender, region, onDemographicsFinished, restartComposer, $dirty | 1);
                    return Unit.a;
                }

                DemographicsFormRecomposer() {
                    super(2);
                }
            }
            endRestartGroup.a(new DemographicsFormRecomposer());
        }
    }
}
