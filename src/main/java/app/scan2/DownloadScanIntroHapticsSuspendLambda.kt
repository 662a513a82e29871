/*
 * Downloads the scan intro haptics through the repository's content service, passing the string
 * "false".
 */
package app.scan2

suspend fun ScanRepository.downloadScanIntroHaptics(): Resultat<ResponseBody> {
    return contentService.fetchScanIntroHaptics(false.toString())
}
