/*
 * Describes one library by group, artifact, version, name, optional Scm and two License lists.
 */
package oss.libraries

data class OssLibrary(
    val groupId: String,
    val artifactId: String,
    val version: String,
    val name: String,
    val scm: Scm?,
    val spdxLicenses: List<License>,
    val unknownLicenses: List<License>
)
