package app.zalteto;

import androidx.appcompat.app.AppCompatActivity;

// The editor of a person, which the new-relative dialog opens with the person id, the relation and
// the family or destination as extras. The editor itself belongs to other work.
public class PersonEditorActivity extends AppCompatActivity {
}
