package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonClass

/**
 * groupId, artifactId and version are required when parsing; the remaining fields may be absent or
 * null.
 */
@JsonClass(generateAdapter = true)
internal data class OssLibraryEntity(
    /**
     * An opaque string used for grouping components into a logical group
     */
    val groupId: String,
    /**
     * An opaque string used for identifying a component within a group
     */
    val artifactId: String,
    /**
     * A string that identifies the source version
     */
    val version: String,
    /**
     * The displayed name of this library
     */
    val name: String?,
    /**
     * Information about the source code repository for the component
     */
    val scm: ScmEntity?,
    /**
     * The software licences the resource is licensed under based on the SPDX. See the SPDX spec for more details.
     */
    val spdxLicenses: List<LicenseEntity>?,
    /**
     * Licenses that have a non-SPDX/unknown identifier
     */
    val unknownLicenses: List<LicenseEntity>?
)
