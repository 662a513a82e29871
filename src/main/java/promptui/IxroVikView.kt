package promptui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.evdevo.info.PromptInfo
import app.fetch.state.DataState
import app.fetch.state.IxroVikEvent
import app.fetch.state.OffersFormInitialData
import app.resources4.StringIds
import app.zipcode.ZipCodeInput
import com.lanlevan.lanlevan.utils.DateTextWatcherFormat
import ixrovik.viewmodel.IxroVikViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ui.strings.LocaleStrings

/** A US zip code's length: the lookup runs once the field holds that many digits. */
private const val ZIP_CODE_LENGTH = 5

/**
 * The offers demographic prompt's form (written from addPromptNavGraph's call; no screen of this job
 * stands in the tree): title and subtitle, the birthday (month/day/year), the gender (opens the
 * gender sheet), the zip code (looked up once complete; several cities open the location sheet),
 * and submit, which sends the answers and leaves ([onSubmitNavigation]). The close button reports
 * what was filled in (the abandon event) and leaves ([onExit]). The fields start from the user's
 * stored values.
 */
@Composable
internal fun IxroVikViewModel.IxroVikView(
    openGenderSelection: () -> Unit,
    openLocationSelection: () -> Unit,
    onSubmitNavigation: () -> Unit,
    onExit: () -> Unit,
) {
    val state by uiState.collectAsStateWithLifecycle()
    val initialData = state.formInitialData as? OffersFormInitialData
    var birthday by rememberSaveable(initialData) { mutableStateOf(initialData?.initialBirthday.orEmpty()) }
    var zipCode by rememberSaveable(initialData) { mutableStateOf(initialData?.initialZipCode.orEmpty()) }
    val birthdayFormat = DateTimeFormat.forPattern(DateTextWatcherFormat.MonthDayYear.format)
    val parsedBirthday: DateTime? = runCatching { birthdayFormat.parseDateTime(birthday) }.getOrNull()
    val zipState = state.zipCodeValidationRequestState

    // A complete zip code is looked up once per value.
    LaunchedEffect(zipCode) {
        if (zipCode.length == ZIP_CODE_LENGTH) handleEvent(IxroVikEvent.OnValidateZipCode(ZipCodeInput(zipCode)))
    }

    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = {
                    handleEvent(IxroVikEvent.OnPromptAbandon(PromptInfo.PromptInfoData(birthday, zipCode)))
                    onExit()
                },
            ) {
                Icon(Icons.Filled.Close, contentDescription = LocaleStrings.stringResource(StringIds.content_description_close_button))
            }
        }
        Text(LocaleStrings.stringResource(StringIds.dp_offers_title), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(LocaleStrings.stringResource(StringIds.dp_offers_subtitle))
        OutlinedTextField(
            value = birthday,
            onValueChange = { birthday = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(LocaleStrings.stringResource(StringIds.enter_birthday_MDY_hint)) },
            isError = birthday.isNotEmpty() && parsedBirthday == null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        if (birthday.isNotEmpty() && parsedBirthday == null) {
            Text(LocaleStrings.stringResource(StringIds.enter_birthday_error_format))
        }
        // The gender field is a button: the sheet lists the choices.
        OutlinedTextField(
            value = state.selectedGender?.let(::getLocalizedGender).orEmpty(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().clickable(onClick = openGenderSelection),
            label = { Text(LocaleStrings.stringResource(StringIds.complete_profile_gender_title)) },
            readOnly = true,
            enabled = false,
            singleLine = true,
        )
        OutlinedTextField(
            value = zipCode,
            onValueChange = { value -> zipCode = value.filter(Char::isDigit).take(ZIP_CODE_LENGTH) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(LocaleStrings.stringResource(StringIds.zip_code_hint)) },
            isError = zipState is DataState.ErrorState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        when (zipState) {
            is DataState.LoadingState -> CircularProgressIndicator()
            is DataState.ErrorState -> Text(LocaleStrings.stringResource(StringIds.zip_code_error_label))
            is DataState.SuccessState -> if (zipState.data.size > 1) {
                // Several cities share the zip code: the location sheet picks one.
                Text(
                    text = state.selectedLocation?.let { "${it.city}, ${it.state}" }
                        ?: LocaleStrings.stringResource(StringIds.dp_offers_multiple_cities_match_hint),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = openLocationSelection).padding(vertical = 8.dp),
                )
                Text(LocaleStrings.stringResource(StringIds.dp_offers_multiple_cities_match_supporting_text))
            } else {
                state.selectedLocation?.let { Text("${it.city}, ${it.state}") }
            }
            DataState.InitialState -> Unit
        }
        Button(
            modifier = Modifier.fillMaxWidth(),
            enabled = parsedBirthday != null && state.selectedGender != null && state.selectedLocation != null &&
                zipCode.length == ZIP_CODE_LENGTH,
            onClick = {
                handleEvent(IxroVikEvent.OnSubmitOffersDemographics(parsedBirthday, zipCode))
                onSubmitNavigation()
            },
        ) {
            Text(LocaleStrings.stringResource(StringIds.dp_offers_submit_button))
        }
    }
}
