package com.obremex.obremex_sdk.domain.usecase

/**
 * Sympl has no calls yet; its screen only needs the use case to exist.
 */
class SymplUseCase
