/*
 * Shows a sign-up form, checks its fields locally and sends them to the register endpoint of
 * ApiClient's auth service. Clicking the register button runs isValidated first, and only a fully
 * valid form reaches signUp, which runs the request in the fragment's lifecycle coroutine scope.
 * On success, the token, user id and username are stored through AuthUtils and the host activity
 * restarts. On failure, a server message is pulled out of the error body and shown in the error
 * text view. All steps read and write the view binding, so they work only after onCreateView has
 * run.
 */
package com.caldetor.footballscores.ui.fragments.auth.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentSignUpBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.auth.models.body.SignUpBody
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SignUpFragment: Fragment(R.layout.fragment_sign_up) {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because onCreateView is overridden, the view comes from this binding rather than from
        // the layout passed to the constructor.
        binding = FragmentSignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only once the view exists, since they all go through the binding.
        handleListeners()
    }

    private fun handleListeners() {
        binding.registerButton.setOnClickListener {
            // No request is sent unless every field passes validation.
            if (isValidated())
                signUp()
        }
        // Assumes the inflater's context is MainActivity; the cast throws ClassCastException
        // otherwise.
        binding.loginTextView.setOnClickListener {
            (layoutInflater.context as MainActivity).addDetailsFragment(
                LoginFragment(),
                addToBackStack = true,
                tag = "login",
                isAnimate = true
            )
        }
        binding.showPasswordButton.setOnClickListener {
            // Toggles the password field between two input types, checking against the first
            // value.
            if (binding.passwordEditText.inputType == 0x90) {
                binding.passwordEditText.inputType = 0x81
                binding.showPasswordButton.setImageResource(R.drawable.ic_eye_closed)
            }
            else {
                binding.passwordEditText.inputType = 0x90
                binding.showPasswordButton.setImageResource(R.drawable.ic_eye_closed)
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // current text.
            binding.passwordEditText.setSelection(binding.passwordEditText.text.length)
        }
    }

    private fun isValidated(): Boolean {
        // Every field is checked without stopping early, so each empty field gets its error marker
        // in one pass.
        var validated = true

        // Trimming means a value of only spaces counts as empty and is marked required.
        if (binding.nameEditText.text.trim().isEmpty()) {
            binding.nameEditText.error = getString(R.string.required)
            validated = false
        } else
            binding.nameEditText.error = null

        if (binding.usernameEditText.text.trim().isEmpty()) {
            binding.usernameEditText.error = getString(R.string.required)
            validated = false
        } else
            binding.usernameEditText.error = null

        if (binding.emailEditText.text.trim().isEmpty()) {
            binding.emailEditText.error = getString(R.string.required)
            validated = false
        } else
            binding.emailEditText.error = null

        if (binding.passwordEditText.text.trim().isEmpty()) {
            binding.passwordEditText.error = getString(R.string.required)
            validated = false
        } else
            binding.passwordEditText.error = null

        return validated
    }

    private fun signUp() {
        val name = binding.nameEditText.text.trim().toString()
        val username = binding.usernameEditText.text.trim().toString()
        val email = binding.emailEditText.text.trim().toString()
        // The password is trimmed too, so leading or trailing spaces are never sent.
        val password = binding.passwordEditText.text.trim().toString()
        val body = SignUpBody(name = name, username = username, email = email, password = password)

        lifecycleScope.launch {
            try {
                // Set inside the try so the finally block hides it again on success, error or
                // exception.
                binding.loadingProgressBar.visibility = View.VISIBLE
                val response = ApiClient.authService.register(body)
                if (response.isSuccessful) {

                    val loginResponse = response.body()

                    // Without a safe call, let runs even when the token is null, so the null check
                    // inside is what skips saving.
                    loginResponse?.data?.token.let { token ->
                        if (token != null) {
                            AuthUtils.saveToken(requireContext(), token)
                        }
                    }

                    loginResponse?.data?.user?.id.let { id ->
                        if (id != null) {
                            AuthUtils.saveUserID(requireContext(), id)
                        }
                    }

                    // The stored username comes from the form field, not from the response.
                    AuthUtils.saveUserName(requireContext(), binding.usernameEditText.text.trim().toString())

                    Toast.makeText(requireContext(),
                        getString(R.string.login_successful),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Finishing and restarting with the same intent recreates the activity after
                    // the new credentials are saved.
                    activity?.apply {
                        val intent = this.intent
                        finish()
                        startActivity(intent)
                    }
                } else {
                    // The error body can be null, which leads to the no-response message below.
                    val errorBody = response.errorBody()?.string()

                    if (errorBody != null) {
                        try {
                            // Parse the error response using basic string manipulation
                            val messageStart = errorBody.indexOf("\"message\":\"")
                            if (messageStart != -1) {
                                // 11 is the length of the searched prefix, so the message starts
                                // right after it. For {"message":"Email taken"} the prefix is at
                                // 1, the text starts at 12, and the closing quote at 23 gives
                                // "Email taken".
                                val messageEnd = errorBody.indexOf("\"", messageStart + 11)
                                if (messageEnd != -1) {
                                    val errorMessage =
                                        errorBody.substring(messageStart + 11, messageEnd)

                                    // Display the extracted error message in the TextView
                                    binding.errorTextView.visibility = View.VISIBLE
                                    binding.errorTextView.text = errorMessage
                                } else {
                                    binding.errorTextView.visibility = View.VISIBLE
                                    binding.errorTextView.text = "An unexpected error occurred."
                                }
                            } else {
                                binding.errorTextView.visibility = View.VISIBLE
                                binding.errorTextView.text = "An unexpected error occurred."
                            }
                        } catch (e: Exception) {
                            binding.errorTextView.visibility = View.VISIBLE
                            binding.errorTextView.text = "An unexpected error occurred."
                        }
                    } else {
                        binding.errorTextView.visibility = View.VISIBLE
                        binding.errorTextView.text = "Error: No response from the server."
                    }
                }

            } catch (e: Exception) {
                // Rethrown so coroutine cancellation, such as the fragment's lifecycle ending, is
                // not shown as an error toast.
                if (e is CancellationException) throw e
                // Network or parsing exceptions show their message in a long toast.
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
            } finally {
                binding.loadingProgressBar.visibility = View.GONE
            }
        }
    }
}
