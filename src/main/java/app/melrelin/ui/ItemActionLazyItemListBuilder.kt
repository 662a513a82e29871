package app.melrelin.ui
