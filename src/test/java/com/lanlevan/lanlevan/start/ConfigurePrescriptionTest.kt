package com.lanlevan.lanlevan.start

import androidx.lifecycle.SavedStateHandle
import app.di2.AppComponentProvider
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.ViewModelComponentBuilder
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The pharmacy-coupon configure screen's view model, as the app's view-model component makes it: a drug option carries
 * its brand or generic label (the localized templates), and the name that is searched and kept is the plain drug name.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigurePrescriptionTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aLabelledDrugOptionIsSearchedByItsPlainName() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
        val app = AppComponentProvider.appComponent as AppComponent
        val strings = app.localizationManagerProvider.get()
        strings.cacheOverrides(arrayOf(UpdatedString("good_rx_configure_brand", "[DRUG_NAME] (Brand)", strings.resolvedLanguage),
            UpdatedString("good_rx_configure_generic", "[DRUG_NAME] (Generic)", strings.resolvedLanguage)))
        val factory = ViewModelComponentBuilder.ViewModelComponentImpl(app, SavedStateHandle()).hiltViewModelAssistedMap
            .getValue(RalraNorConfigurePrescriptionViewModel::class.java) as RalraNorConfigurePrescriptionViewModel.Factory
        val viewModel = factory.create("lipitor")
        assertEquals("Lipitor", viewModel.localizeDrugName("Lipitor (Brand)"))
        assertEquals("atorvastatin", viewModel.localizeDrugName("atorvastatin (Generic)"))
    }
}
