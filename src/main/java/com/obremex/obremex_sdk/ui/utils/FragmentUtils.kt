package com.obremex.obremex_sdk.ui.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow

/**
 * The same helpers as the Fragment extensions in ExtentionKt.kt, taking the fragment as the first
 * argument, the form most screens call them in.
 */
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

fun requiredDataNotFound(fragment: Fragment, navController: NavController) =
    fragment.requiredDataNotFound(navController)

fun observeLoadingState(view: Fragment, loadingFlow: StateFlow<Boolean>) =
    view.observeLoadingState(loadingFlow)

fun launchCoroutine(view: Fragment, suspendedFunction: suspend () -> Unit) =
    view.launchCoroutine(suspendedFunction)
