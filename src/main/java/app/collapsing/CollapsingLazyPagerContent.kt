package app.collapsing
