/*
 * Downloads the scan intro video through the repository's content service, passing the string
 * "false".
 */
package app.scan2

suspend fun ScanRepository.downloadScanIntroVideoFile(): Resultat<ResponseBody> {
    return contentService.fetchScanIntroVideo(false.toString())
}
