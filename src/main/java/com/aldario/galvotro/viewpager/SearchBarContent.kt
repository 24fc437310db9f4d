/*
 * Renders a single-line search text field bound to the shared query state. Each edit is forwarded
 * to the caller, and the shared searchIndex is reset to zero. Focus is driven from outside through
 * the supplied focusRequester.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFont

internal class SearchBarContent(
    private val query: State<String?>,
    private val focusRequester: FocusRequester,
    private val onQueryChange: (String) -> Unit,
    private val searchIndex: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // A null query is shown as empty text. On each edit the new text goes first to
        // onQueryChange, then setSearchIndex sets searchIndex to 0, so a changed query always
        // starts again from index zero. The offset shifts where the field is drawn 16dp to the
        // left without changing its measured width.
        TextField(
            value = query.value ?: "",
            onValueChange = { onQueryChange(it); com.aldario.galvotro.viewpager.setSearchIndex(
                searchIndex,
                0
            ) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .offset(x = -(16.dp)),
            textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = AppFont.poppinsFont, lineHeight = 21.sp),
            placeholder = { Text(text = "Search") },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.White,
                backgroundColor = Color.Transparent,
                cursorColor = Color.White,
                focusedIndicatorColor = Color.White,
                placeholderColor = Color(0xFFADADAD),
            ),
        )
    }
}
