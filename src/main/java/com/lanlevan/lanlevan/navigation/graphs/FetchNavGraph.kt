package com.lanlevan.lanlevan.navigation.graphs

// Marker interface for navigation graphs
interface FetchNavGraph
