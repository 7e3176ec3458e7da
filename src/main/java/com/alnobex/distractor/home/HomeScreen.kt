/*
 * Builds the home screen. A stateful entry point reads the view model's flows and passes plain
 * values to a stateless layout, which the preview also drives with fixed values. On first
 * composition the layout loads a rewarded ad for the configured unit id, and the reward button
 * later calls showRewarded with that same id. An earned reward is logged and sent back to the view
 * model, while navigation to the game and charts screens goes through callbacks from the caller.
 * Below these sit the credits, a remotely loaded image, the build version and a bottom banner.
 */
package com.alnobex.distractor.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.alnobex.distractor.ads.ui.AdMobBottomBanner
import com.alnobex.distractor.ads.ui.loadRewarded
import com.alnobex.distractor.ads.ui.showRewarded
import com.alnobex.distractor.shared.local.localActivity
import com.alnobex.distractor.shared.ui.components.DistractorButton
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorImage
import com.alnobex.distractor.shared.ui.components.DistractorLittleSpace
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.distractor.shared.ui.components.DistractorTitle
import com.alnobex.useless.BuildConfig
import com.alnobex.useless.R
import com.google.android.gms.ads.rewarded.RewardItem
import timber.log.Timber

@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    onGoToGameClicked: () -> Unit,
    onGoToChartsClicked: () -> Unit,
) {
    // localActivity is a composition local, so this screen must be hosted where a provider
    // supplies a ComponentActivity; the ad calls and getString below need it.
    val activity = localActivity.current
    // collectAsState subscribes for as long as this composable stays in composition, and each new
    // emission recomposes the layout with the updated text.
    val rewardedAds by model.rewardedAds.collectAsState()
    val geminiUrlImage by model.geminiUrlImage.collectAsState()
    val username by model.username.collectAsState()
    // Unlike the three flows above, this is read as a plain property and is not observed, so a
    // later change is not picked up until HomeScreen recomposes.
    val adMobRewardedId = model.adMobRewardedId

    HomeScreenInternal(
        activity = activity,
        username = username,
        rewardedAds = rewardedAds,
        geminiUrlImage = geminiUrlImage,
        adMobRewardedId = adMobRewardedId,
        onGoToGameClicked = onGoToGameClicked,
        onGoToChartsClicked = onGoToChartsClicked,
        addRewardOnFirebase = { rewardItem -> model.addRewardOnFirebase(rewardItem) }
    )
}

@Composable
private fun HomeScreenInternal(
    activity: ComponentActivity,
    username: String,
    rewardedAds: String,
    geminiUrlImage: String,
    adMobRewardedId: String,
    onGoToGameClicked: () -> Unit,
    onGoToChartsClicked: () -> Unit,
    addRewardOnFirebase: (RewardItem) -> Unit
    ) {
    // The key is a constant, so the load runs once when the screen enters composition and is not
    // repeated on recomposition. If the id changes later, nothing is reloaded.
    LaunchedEffect(true) {
        loadRewarded(adMobRewardedId, activity)
    }
    // VERSION_NAME is a compile-time constant from the app module, so it needs no state.
    val version = BuildConfig.VERSION_NAME

    // SpaceBetween spreads the leftover height between the children, which pushes the banner to
    // the bottom edge and the top spacer to the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DistractorSpace()
        DistractorTitle()
        DistractorLittleSpace()
        DistractorText(
            style = MaterialTheme.typography.bodyLarge,
            text = username
        )
        DistractorLittleSpace()
        DistractorNewButton(
            icon = R.drawable.begin_button,
            enabled = true,
            contentDescription = stringResource(R.string.begin_button),
            onClick = { onGoToGameClicked() }
        )
        DistractorNewButton(
            icon = R.drawable.charts_button,
            enabled = true,
            contentDescription = stringResource(R.string.charts_button),
            onClick = { onGoToChartsClicked() }
        )
        DistractorSpace()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DistractorButton(
                enabled = true,
                text = stringResource(R.string.rewarded_ad)
            ) {
                // onAdRewarded receives the RewardItem granted by the ad SDK. The item is logged
                // and then forwarded, so the points shown in rewardedAds change only when the view
                // model's flow emits again.
                showRewarded(
                    adRewardId = adMobRewardedId,
                    activity = activity,
                    onAdRewarded = {
                        Timber.d("REWARDED: $it")
                        addRewardOnFirebase(it)
                    },
                    onAdDismissed = {
                        Timber.d("REWARDED: dismissed ad")
                    }
                )
            }
            DistractorLittleSpace()
            DistractorImage(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.double_margin)
                ),
                res = R.drawable.ads,
                contentDescription = stringResource(R.string.ads),
            )
            DistractorLittleSpace()
            DistractorText(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The semantics block is not composable, so stringResource cannot be used here
                    // and the text comes from the activity instead. A screen reader then hears the
                    // formatted sentence, for example ads_points filled with "20", rather than the
                    // bare number.
                    contentDescription = activity.getString(R.string.ads_points, rewardedAds)
                },
                style = MaterialTheme.typography.bodyLarge,
                text = rewardedAds
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.double_margin))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DistractorText(
                text = stringResource(R.string.thanks_design),
                textAlign = TextAlign.Start,
            )
            DistractorLittleSpace()
            DistractorText(
                text = stringResource(R.string.thanks_music),
                textAlign = TextAlign.Start,
            )
            DistractorLittleSpace()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                DistractorText(text = stringResource(R.string.powered_by))
                DistractorSpace()
                // Coil fetches geminiUrlImage asynchronously and draws it at 25dp. Until the load
                // succeeds, or if it fails, the slot shows nothing.
                AsyncImage(
                    modifier = Modifier.size(25.dp),
                    contentDescription = "Powered by Gemini",
                    model = geminiUrlImage,
                )
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.double_margin))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DistractorText(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Same pattern as the points text: the visible label uses the short v format,
                    // while accessibility services read the longer version string built from the
                    // same value.
                    contentDescription = activity.getString(R.string.version, version)
                },
                text = stringResource(R.string.v, version)
            )
        }
        // As the last child of the SpaceBetween column, the banner always sits at the bottom of
        // the screen.
        AdMobBottomBanner()
    }
}


/**
 * The preview builds a bare ComponentActivity and fixed values, so it shows the layout without a
 * view model. The ad calls and getString still run against that unattached activity.
 */
@Preview
@Composable
private fun HomeScreenPreview() {
    HomeScreenInternal(
        activity = ComponentActivity(),
        username = "Developer",
        rewardedAds = "20",
        geminiUrlImage = "address",
        adMobRewardedId = "anId",
        onGoToGameClicked = {},
        onGoToChartsClicked = {},
        addRewardOnFirebase = {},
    )
}
