/*
 * Login screen fragment that inflates a data-bound layout, binds two view models kept in its own
 * ViewModelStore, and wires the email and password form, the password visibility toggle, several
 * buttons and the terms text. onCreateView must run first, because it stores the binding that
 * onViewCreated reads back at every step, throwing UninitializedPropertyAccessException wherever
 * the field is unset. onViewCreated caches the input fields and the toggle button in fields before
 * registering LiveData observers, because the observer callbacks PasswordIconUpdater and
 * PasswordTransformationUpdater read those fields. The observers are tied to the view lifecycle
 * owner, and the view models come from the i_2 holders built in the constructor.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.os.Bundle;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import authui.AuthBaseFragment;
import authui.PasswordEditorActionListener;
import authui.TermsLinkClickListener;

import authviewmodels.AuthViewModel;
import authviewmodels.LoginViewModel;
import authviewmodels.PasswordIconMapper;

import bd0.o2_2;

import bindings.FragmentAuthLoginBinding;

import com.google.android.material.textfield.TextInputEditText;

import common.ActionClickListener;
import common.AnalyticsEvents;
import common.LinkClickListener;
import common.LoginFormClickListener;
import common.OptionClickListener;
import common.PasswordToggleClickListener;

import d5.e0_2;
import d5.j1_2;

import input.EditTextConfigurator;

import java.util.WeakHashMap;

import lm0.a0_2;
import lm0.i_2;

import viewutils.InsetsListener;
import viewutils.LinkTextHelper;
import viewutils.TextFormatter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AuthLoginFragment extends AuthBaseFragment {
    public static final int STABILITY = 0;
    /**
     * Set only in onCreateView; every later read null-checks it and throws
     * UninitializedPropertyAccessException naming this property if it is unset.
     */
    public FragmentAuthLoginBinding authLoginBinding;
    /**
     * Holder built in the constructor from AuthViewModelInitializer; getAuthViewModel casts its
     * getValue() result to AuthViewModel.
     */
    public final i_2 authViewModel;
    public TextInputEditText emailEditText;
    public final i_2 loginViewModel;
    /**
     * Assigned in onViewCreated. PasswordTransformationUpdater reads it, so it must be set before
     * that observer is registered.
     */
    public TextInputEditText passwordEditText;
    /**
     * Assigned in onViewCreated before the icon observer is registered, because
     * PasswordIconUpdater writes the icon into this button on every emission.
     */
    public ImageButton passwordVisibilityButton;

    /**
     * Adapts a one-argument function to a LiveData Observer. Equality is based on the wrapped
     * function, so two wrappers around the same function count as the same observer, and hashCode
     * uses the same function to stay consistent with equals.
     */
    public static final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
        public final ym0.l_2 function;

        public FunctionObserver(ym0.l_2 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            // The other object must be both an Observer and a FunctionAdapter; anything else,
            // including a plain Observer, is unequal.
            if (obj instanceof Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final lm0.e_2<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            // Forwards the emitted value unchanged, and the function's return value is discarded.
            this.function.invoke(obj);
        }
    }

    /**
     * Supplies this fragment itself as the ViewModelStoreOwner, so LoginViewModel is kept in this
     * fragment's own ViewModelStore.
     */
    public static final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Works like FragmentProvider but feeds AuthViewModelInitializer. It also returns this
     * fragment, so AuthViewModel uses the same store owner.
     */
    public static final class AuthFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public AuthFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Each holder receives the k_2.NONE value and an initializer that resolves one view model
     * class against this fragment's store and default creation extras.
     */
    public AuthLoginFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        lm0.k_2 lazyMode = lm0.k_2.NONE;
        this.loginViewModel = lm0.j_2.a(lazyMode, new LoginViewModelInitializer(this, fragmentProvider));
        this.authViewModel = lm0.j_2.a(lazyMode, new AuthViewModelInitializer(this, new AuthFragmentProvider(this)));
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    public final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.authViewModel.getValue();
    }

    public static final class AuthViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;
        public final kotlin.jvm.functions.Function0 fragmentProvider;

        public AuthViewModelInitializer(Fragment fragment, AuthFragmentProvider fragmentProvider) {
            super(0);
            this.fragment = fragment;
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            // The store owner comes from the provider, which is this fragment. The extras come
            // from the fragment's defaults, and the check throws if they are null before tr0.a_2.b
            // is called with the class, store, extras and a value taken from the fragment.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
            Fragment fragment = this.fragment;
            q6.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return tr0.a_2.b(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, o2_2.t(fragment), null);
        }
    }

    /**
     * Mirrors AuthViewModelInitializer in every step except the class it resolves, which is
     * LoginViewModel.
     */
    public static final class LoginViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;
        public final kotlin.jvm.functions.Function0 fragmentProvider;

        public LoginViewModelInitializer(Fragment fragment, FragmentProvider fragmentProvider) {
            super(0);
            this.fragment = fragment;
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
            Fragment fragment = this.fragment;
            q6.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return tr0.a_2.b(Reflection.getOrCreateKotlinClass(LoginViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, o2_2.t(fragment), null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_auth_login with attachToRoot false, so the view is not added to
        // container here; the fragment framework attaches the returned view itself.
        FragmentAuthLoginBinding binding = (FragmentAuthLoginBinding) DataBindingUtil.inflate(inflater, com.lanlevan.lanlevan.hop.R.layout.fragment_auth_login, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.authLoginBinding = binding;
        // Uses the view lifecycle owner rather than the fragment, so bound LiveData stops updating
        // when the view is destroyed even while the fragment instance lives on, for example on the
        // back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        FragmentAuthLoginBinding loginModelBinding = this.authLoginBinding;
        if (loginModelBinding != null) {
            // Both view models are handed to the layout here; fetching them calls getValue on
            // their holders.
            loginModelBinding.setLoginViewModel(getLoginViewModel());
            FragmentAuthLoginBinding authModelBinding = this.authLoginBinding;
            if (authModelBinding != null) {
                authModelBinding.setAuthViewModel(getAuthViewModel());
                FragmentAuthLoginBinding rootBinding = this.authLoginBinding;
                if (rootBinding != null) {
                    // The returned view is the binding's e field. The field was assigned just
                    // above, so the nested null checks all pass in this method, and the throws
                    // below are reached only if it is unset.
                    View view = rootBinding.e;
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    return view;
                }
                Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAuthLoginBinding layoutBinding = this.authLoginBinding;
        if (layoutBinding != null) {
            // Insets handling is attached to the base constraint layout before the superclass's
            // onViewCreated runs.
            ConstraintLayout constraintLayout = layoutBinding.baseConstraintLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "baseConstraintLayout");
            InsetsListener insetsListener = new InsetsListener(false);
            WeakHashMap<View, j1_2> weakHashMap = e0_2.a;
            e0_2.i_2.u(constraintLayout, insetsListener);
            super.onViewCreated(view, savedInstanceState);
            // Logs the screen-view event on every view creation, so a view recreated after
            // returning from the back stack logs it again.
            AnalyticsEvents.logEvent(6, "login_screen_viewed", null, null, getLoginViewModel().analyticsData);
            FragmentAuthLoginBinding termsBinding = this.authLoginBinding;
            // The visibilities of the terms text and the optional section are read once from the
            // view model values; this method does not observe later changes to them.
            if (termsBinding != null) {
                ((TextView) termsBinding.signinTermsLayout.signinTerms).setVisibility(((Number) getLoginViewModel().signinTermsVisibility.getValue()).intValue());
                FragmentAuthLoginBinding sectionBinding = this.authLoginBinding;
                if (sectionBinding != null) {
                    sectionBinding.optionalSection.setVisibility(((Number) getLoginViewModel().optionalSectionVisibility.getValue()).intValue());
                    FragmentAuthLoginBinding emailBinding = this.authLoginBinding;
                    if (emailBinding != null) {
                        // Caches the email field, password field and toggle button in fields. The
                        // observers registered below read passwordEditText and
                        // passwordVisibilityButton, so these assignments must come before them.
                        TextInputEditText textInputEditText = emailBinding.userLoginForm.tietUserLoginFormEmail;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietUserLoginFormEmail");
                        this.emailEditText = textInputEditText;
                        FragmentAuthLoginBinding passwordBinding = this.authLoginBinding;
                        if (passwordBinding != null) {
                            TextInputEditText textInputEditText2 = passwordBinding.userLoginForm.tietUserLoginFormPassword;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "tietUserLoginFormPassword");
                            this.passwordEditText = textInputEditText2;
                            FragmentAuthLoginBinding toggleBinding = this.authLoginBinding;
                            if (toggleBinding != null) {
                                ImageButton imageButton = toggleBinding.userLoginForm.btnUserLoginFormShowPassword;
                                Intrinsics.checkNotNullExpressionValue(imageButton, "btnUserLoginFormShowPassword");
                                this.passwordVisibilityButton = imageButton;
                                TextInputEditText textInputEditText3 = this.emailEditText;
                                if (textInputEditText3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("emailEditText");
                                    throw null;
                                }
                                // The email and password fields get the same configuration except
                                // for the first flag, which is true only for the password field.
                                EditTextConfigurator.configure(textInputEditText3, false, true, true);
                                TextInputEditText textInputEditText4 = this.passwordEditText;
                                if (textInputEditText4 != null) {
                                    EditTextConfigurator.configure(textInputEditText4, true, true, true);
                                    // Maps passwordVisible through PasswordIconMapper to a
                                    // drawable resource id and observes the result with the view
                                    // lifecycle; PasswordIconUpdater puts each id on the toggle
                                    // button.
                                    Transformations.map(getAuthViewModel().passwordVisible, PasswordIconMapper.INSTANCE).observe(getViewLifecycleOwner(), new FunctionObserver(new PasswordIconUpdater()));
                                    // The transformation method LiveData is observed directly, and
                                    // each emitted value is applied to the password field by
                                    // PasswordTransformationUpdater.
                                    getAuthViewModel().passwordTransformationMethod.observe(getViewLifecycleOwner(), new FunctionObserver(new PasswordTransformationUpdater()));
                                    ImageButton imageButton2 = this.passwordVisibilityButton;
                                    if (imageButton2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityButton");
                                        throw null;
                                    }
                                    // The toggle button, the password field's editor actions and
                                    // each button below get their own listener object, each built
                                    // with this fragment.
                                    imageButton2.setOnClickListener(new PasswordToggleClickListener(3, this));
                                    TextInputEditText textInputEditText5 = this.passwordEditText;
                                    if (textInputEditText5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                                        throw null;
                                    }
                                    textInputEditText5.setOnEditorActionListener(new PasswordEditorActionListener(this));
                                    FragmentAuthLoginBinding submitBinding = this.authLoginBinding;
                                    if (submitBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                                        throw null;
                                    }
                                    submitBinding.userLoginForm.btnUserLoginFormSubmit.setOnClickListener(new LoginFormClickListener(1, this));
                                    FragmentAuthLoginBinding optionBinding = this.authLoginBinding;
                                    if (optionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                                        throw null;
                                    }
                                    // The option, link and action buttons are wired the same way.
                                    // Each step re-reads authLoginBinding and throws if it is
                                    // unset.
                                    optionBinding.optionButton.setOnClickListener(new OptionClickListener(2, this));
                                    FragmentAuthLoginBinding linkBinding = this.authLoginBinding;
                                    if (linkBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                                        throw null;
                                    }
                                    linkBinding.linkButton.setOnClickListener(new LinkClickListener(3, this));
                                    FragmentAuthLoginBinding actionBinding = this.authLoginBinding;
                                    if (actionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                                        throw null;
                                    }
                                    actionBinding.actionButton.setOnClickListener(new ActionClickListener(4, this));
                                    FragmentAuthLoginBinding signinTermsBinding = this.authLoginBinding;
                                    if (signinTermsBinding != null) {
                                        TextView textView = (TextView) signinTermsBinding.signinTermsLayout.signinTerms;
                                        Intrinsics.checkNotNullExpressionValue(textView, "signinTerms");
                                        // The terms text is formatted from the view model's
                                        // signinTermsText before links are enabled on the
                                        // TextView. Link clicks are then routed to a
                                        // TermsLinkClickListener that holds this fragment.
                                        textView.setText(TextFormatter.format(getLoginViewModel().signinTermsText));
                                        LinkTextHelper.enableLinks(textView);
                                        xq0.a_2.b(textView).a = new TermsLinkClickListener(0, this);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authLoginBinding");
        throw null;
    }

    /**
     * An inner class rather than a static one, because it reads the fragment's
     * passwordVisibilityButton on each emission and throws UninitializedPropertyAccessException if
     * onViewCreated has not assigned it yet.
     */
    public final class PasswordIconUpdater extends kotlin.jvm.internal.Lambda implements ym0.l_2 {
        public PasswordIconUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Integer icon = (Integer) o;
            ImageButton imageButton = AuthLoginFragment.this.passwordVisibilityButton;
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityButton");
                throw null;
            }
            Intrinsics.e(icon);
            // The value is the Integer produced by PasswordIconMapper, used as a drawable resource
            // id; unboxing it would throw on null.
            imageButton.setImageResource(icon.intValue());
            return a0_2.a;
        }
    }

    /**
     * Applies each emitted TransformationMethod to the password field, which decides whether its
     * characters are shown as typed or masked. It throws if passwordEditText has not been
     * assigned.
     */
    public final class PasswordTransformationUpdater extends kotlin.jvm.internal.Lambda implements ym0.l_2 {
        public PasswordTransformationUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            TransformationMethod transformationMethod = (TransformationMethod) o;
            TextView textView = AuthLoginFragment.this.passwordEditText;
            if (textView != null) {
                textView.setTransformationMethod(transformationMethod);
                return a0_2.a;
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
    }
}
