/*
 * Shows the login form, checks that both fields are non-blank, and posts the credentials from a
 * coroutine tied to the view's lifecycle. On success it stores the returned token, user id and
 * username through AuthUtils and restarts the hosting activity; on an HTTP error it pulls a
 * message out of the raw error body and shows it inline. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.caldetor.footballscores.ui.fragments.auth.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentLoginBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.models.body.LoginBody
import com.caldetor.footballscores.ui.fragments.auth.signUp.SignUpFragment
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import org.json.JSONObject

class LoginFragment : Fragment(R.layout.fragment_login) {
    private var _binding: FragmentLoginBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * is alive.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(layoutInflater)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleListeners()

    }

    private fun handleListeners() {
        binding.apply {

            // Casts the inflater's context to MainActivity, so this fragment must be hosted by
            // that activity; the sign-up screen is pushed onto the back stack under the tag
            // signUp.
            registerTextView.setOnClickListener {
                (layoutInflater.context as MainActivity).addDetailsFragment(
                    fragment =  SignUpFragment(),
                    addToBackStack =  true,
                    tag =  "signUp",
                    isAnimate =  true
                )
            }

            btnLoginAction.setOnClickListener {
                if (isValidated()){
                    // Both values are trimmed before sending, and the username field's text is
                    // passed as the email argument of LoginBody.
                    login(usernameEditText.text.toString().trim(), passwordEditText.text.toString().trim())
                }
            }

            showPasswordButton.setOnClickListener {
                // Equality holds only for the exact value the else branch sets, so any other input
                // type, including the masked text-plus-password combination, counts as hidden and
                // is switched to visible.
                if (passwordEditText.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    showPasswordButton.setImageResource(R.drawable.ic_eye_closed)
                } else{
                    passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    showPasswordButton.setImageResource(R.drawable.ic_eye_closed)
                }
                passwordEditText.setSelection(this@LoginFragment.binding.passwordEditText.text.length)
            }
        }
    }

    /**
     * Checks every field rather than stopping at the first blank one, so all missing fields show
     * their error together, and clears errors left from an earlier attempt.
     */
    private fun isValidated(): Boolean{
        var result = true

        if (binding.usernameEditText.text.toString().trim().isEmpty()){
            binding.usernameEditText.error = getString(R.string.required)
            result = false
        }else{
            binding.usernameEditText.error = null
        }
        if (binding.passwordEditText.text.toString().trim().isEmpty()){
            binding.passwordEditText.error = getString(R.string.required)
            result = false
        }else{
            binding.passwordEditText.error = null
        }
        return result
    }

    @SuppressLint("SetTextI18n")
    private fun login(email: String, password: String) {
        val body = LoginBody(email, password)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                binding.loadingProgressBar.visibility = View.VISIBLE
                val apiService = ApiClient.authService
                val response = apiService.login(body)
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    // Each value is saved only when present in the response, so a missing token,
                    // id or username is simply not written.
                    loginResponse?.data?.token?.let {
                        AuthUtils.saveToken(
                            requireContext(),
                            it
                        )
                    }
                    loginResponse?.data?.user?.id?.let {
                        AuthUtils.saveUserID(
                            requireContext(),
                            it
                        )
                    }
                    loginResponse?.data?.user?.username?.let {
                        AuthUtils.saveUserName(
                            requireContext(),
                            it
                        )
                    }
                    activity
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.login_successful),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Finishes the host activity and starts a new one from the same launching
                    // intent; when the fragment is detached, activity is null and nothing
                    // restarts.
                    activity?.let {
                        val intent = it.intent
                        it.finish()
                        it.startActivity(intent)
                    }
                } else {
                    // Read the error message out of the raw error body
                    val errorBody = response.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            // Extract the error message from the JSON error body
                            val errorMessageStart = errorBody.indexOf("\"message\":\"") + 11
                            val errorMessageEnd = errorBody.indexOf("\"", errorMessageStart)

                            if (errorMessageStart > 10 && errorMessageEnd != -1) {
                                // Extract the actual message
                                val message = errorBody.substring(errorMessageStart, errorMessageEnd)
                                // Wrapping the raw text in a JSON string literal and reading it
                                // back decodes JSON escape sequences in the message, such as \n
                                // becoming a newline.
                                val errorResponse = JSONObject("{\"message\":\"$message\"}")
                                val errorMessage = errorResponse.getString("message")
                                binding.errorTextView.visibility = View.VISIBLE
                                binding.errorTextView.text = errorMessage
                            } else {
                                binding.errorTextView.visibility = View.VISIBLE
                                binding.errorTextView.text = getString(R.string.an_unexpected_error_occurred) // Handle if message is not found
                            }
                        } catch (e: Exception) {
                            binding.errorTextView.visibility = View.VISIBLE
                            binding.errorTextView.text = getString(R.string.an_unexpected_error_occurred)// Handle parsing errors
                        }
                    } else {
                        binding.errorTextView.visibility = View.VISIBLE
                        binding.errorTextView.text = getString(R.string.error_no_response_from_the_server)
                    }
                }
            } catch (e: Exception) {
                // Cancellation, for example when the view is destroyed mid-request, must propagate
                // so the coroutine stops instead of showing a toast.
                if (e is CancellationException) throw e
                // Handle network failure or exceptions
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
            } finally {
                // Uses the nullable field because this can run after onDestroyView, when the
                // non-null accessor would throw.
                _binding?.loadingProgressBar?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
