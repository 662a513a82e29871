package apptheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppTheme

/** The current design-system theme (written for winners' FriendStatusContent: the one theme, theme.AppTheme). */
@Composable
@ReadOnlyComposable
fun appTheme(): AppTheme.Theme = AppTheme.current
