package com.eldatra.user.data.impl.network.models

import com.eldatra.user.data.api.models.User

/** The user as the app keeps it, field for field from the server's copy. */
fun NetworkUser.toUser(): User = User(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    birthday = birthday,
    last4DigitsOfPhoneNumber = last4DigitsOfPhoneNumber,
    state = state,
    city = city,
    zipCode = userZipcode,
    lifetimePointsEarned = lifetimePointsEarned,
    gender = gender,
    age = age,
    singleCareNumber = singleCareNumber,
    lifetimePrescriptionPointsEarned = lifetimePrescriptionPointsEarned,
    createdDate = createdDate,
    tosAcceptance = tosAcceptance,
    pointsAvailableByApplication = pointsAvailableByApplication,
    semaphores = semaphores,
    deviceStatus = deviceStatus,
    isCreatedUserIndicator = isCreatedUserIndicator,
    active = active,
    deactivatedReason = deactivatedReason,
    phoneNumber = phoneNumber,
    phoneNumberVerificationStatus = phoneNumberVerificationStatus,
    lorlaTecStatus = lorlaTecStatus,
    duplicateUnverifiedPhoneNumberStatus = duplicateUnverifiedPhoneNumberStatus,
    signUpSource = signUpSource,
    eligibleToLinkSocial = eligibleToLinkSocial,
    placeholderEmail = placeholderEmail,
)
