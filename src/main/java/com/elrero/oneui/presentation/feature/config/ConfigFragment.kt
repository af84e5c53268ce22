package com.elrero.oneui.presentation.feature.config

import app.databinding.ConfigFragmentBinding
import factory.DefaultViewModelFactory

class ConfigFragment : BaseConfigFragment<ConfigFragmentBinding>(ConfigFragmentBinding::inflate) {
    lateinit var listener: DefaultViewModelFactory
}
