/*
 * Starts the geo scan service with the fixed tag "geo_scan".
 */
package com.lanlevan.lanlevan.presenters

import scan.GeoScanService

suspend fun GeoScanCoroutine() { GeoScanService.start("geo_scan") }
