package app.clubs.mapping

import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.clubs.data.network.models.NetworkClubsCtaDetails
import app.clubs.cta.ClubsCtaDetails
import clubs.cta.entity.ClubCtaDetails

object ClubsCtaMappers {

    /**
     * detailsId is always 0L on the domain model; the other fields are copied as they are.
     */
    fun toDomain(networkModel: NetworkClubsCtaDetails): ClubCtaDetails {
        return ClubCtaDetails(
            detailsId = 0L,
            clubId = networkModel.clubId,
            iconUrl = networkModel.iconUrl,
            clubName = networkModel.clubName,
            primaryColor = networkModel.primaryColor,
            accentColor = networkModel.accentColor,
            headerImageUrl = networkModel.headerImageUrl,
            memberImageUrls = networkModel.memberImageUrls,
            memberCount = networkModel.memberCount,
            offerCount = networkModel.offerCount,
            offerBoltUrl = networkModel.offerBoltUrl,
            buttonText = networkModel.buttonText,
            offers = networkModel.offers,
            milestoneProgress = networkModel.milestoneData?.let {
                // Milestone data is converted to MilestoneProgressData only when present; null
                // stays null.
                MilestoneProgressData(
                    completionPercentage = it.completionPercentage,
                    milestoneLabel = it.milestoneLabel,
                    progressLabel = it.progressLabel,
                    receiptProgressLabel = it.receiptProgressLabel,
                )
            },
            offersText = networkModel.offersText,
            greenCheckmarkUrl = networkModel.greenCheckmarkUrl,
            offerLockUrl = networkModel.offerLockUrl,
            isInClub = networkModel.isInClub,
            deeplink = networkModel.deeplink
        )
    }

    /**
     * Copies every field except id, which the UI model does not carry.
     */
    fun toUiModel(domainModel: ClubCtaDetails): ClubsCtaDetails {
        return ClubsCtaDetails(
            clubId = domainModel.clubId,
            iconUrl = domainModel.iconUrl,
            clubName = domainModel.clubName,
            primaryColor = domainModel.primaryColor,
            accentColor = domainModel.accentColor,
            headerImageUrl = domainModel.headerImageUrl,
            memberImageUrls = domainModel.memberImageUrls,
            memberCount = domainModel.memberCount,
            offerCount = domainModel.offerCount,
            offerBoltUrl = domainModel.offerBoltUrl,
            buttonText = domainModel.buttonText,
            offers = domainModel.offers,
            milestoneData = domainModel.milestoneProgress,
            offersText = domainModel.offersText,
            greenCheckmarkUrl = domainModel.greenCheckmarkUrl,
            offerLockUrl = domainModel.offerLockUrl,
            isInClub = domainModel.isInClub,
            deeplink = domainModel.deeplink
        )
    }
}
