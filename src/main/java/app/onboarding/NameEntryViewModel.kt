/*
 * Validates a first and last name held in two text field states and submits them once both pass.
 * The init block keeps invalidWords updated from the repository while coroutineScope runs, and
 * each validation reads that set. reset writes an error message to each field, then calls onSubmit
 * with both texts only if isLoading reports both filled and error-free. EMPTY supplies an inert
 * holder.
 */
package app.onboarding

import androidx.compose.runtime.derivedStateOf
import app.onboarding2.NameUpdateRef
import app.repos.continuations.InvalidWordRepository
import app.signup.validation.UserCreationValidationManager
import app.ui.state2.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NameEntryViewModel(
  firstName: TextFieldState,
  lastName: TextFieldState,
  private val validationManager: UserCreationValidationManager,
  onSubmit: NameUpdateRef,
  invalidWordRepository: InvalidWordRepository,
  coroutineScope: CoroutineScope,
) : OnboardingStateHolder {

  override val title: TextFieldState = firstName
  override val subtitle: TextFieldState = lastName
  private val onSubmit: (String, String) -> Unit = onSubmit

  /**
   * Starts empty, so any validation before the first emission checks against no invalid words.
   */
  private var invalidWords = emptySet<String>()

  init {
    // Keep the latest invalid words so name validation can use them.
    invalidWordRepository
      .observeInvalidWords()
      .onEach { invalidWords = it }
      .launchIn(coroutineScope)
  }

  /**
   * Writes the error only to title; subtitle keeps whatever error it had until reset validates it.
   */
  private fun setNameError() {
    title.error = validationManager.nameErrorMessage(
      validationManager.validateName(input = title.text, invalidWords = invalidWords)
    )
  }

  // True when both names are filled in and have no error.
  private val isLoadingState = derivedStateOf {
    title.error == null && title.text.isNotBlank() && subtitle.error == null && subtitle.text.isNotBlank()
  }

  override fun next() {
    setNameError()
  }

  override fun isLoading(): Boolean = isLoadingState.value

  override fun reset() {
    next()

    subtitle.error =
      validationManager.nameErrorMessage(validationManager.validateName(subtitle.text, invalidWords))
    if (isLoading()) onSubmit.invoke(title.text, subtitle.text)
  }

  companion object {
    @JvmField
    val EMPTY = EmptyState()
  }

  /**
   * Placeholder whose title and subtitle both return TextFieldState.EMPTY; it ignores next and
   * reset and always reports isLoading as true.
   */
  internal class EmptyState : OnboardingStateHolder {
    private val firstName = TextFieldState.EMPTY
    val lastName = firstName
    override val title: TextFieldState
      get() = firstName
    override val subtitle: TextFieldState
      get() = lastName

    override fun next() {
    }

    override fun isLoading(): Boolean = true

    override fun reset() {
    }
  }
}
